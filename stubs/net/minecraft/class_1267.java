// Minecraft stand-in: difficulty (field_5801 peaceful, field_5802 normal).
package net.minecraft;

public enum class_1267 { field_5801, field_5802 }
