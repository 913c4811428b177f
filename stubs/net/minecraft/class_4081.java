// Minecraft stand-in: status effect category.
package net.minecraft;

public enum class_4081 { field_18271, field_18272 }
