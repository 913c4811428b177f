// Minecraft stand-in: direction.
package net.minecraft;

public enum Direction {}
