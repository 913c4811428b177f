// Minecraft stand-in: spawn group.
package net.minecraft;

public enum class_1311 { field_6294, field_17715 }
