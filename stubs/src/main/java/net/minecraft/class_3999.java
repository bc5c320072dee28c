// Stand-in for the host's particle texture sheets
package net.minecraft;

public enum class_3999 { field_17828, field_17829 }
