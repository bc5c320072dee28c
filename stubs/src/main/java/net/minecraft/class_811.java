// Stand-in for the host's item display modes
package net.minecraft;

public enum class_811 {
    field_4318,
    field_4319
}
