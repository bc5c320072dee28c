// Stand-in for the host's sound category
package net.minecraft;

public enum class_3419 {
    field_15250, field_15245, field_15248, field_15251
}
