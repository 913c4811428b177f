// Minecraft stand-in: sound category.
package net.minecraft;

public enum SoundCategory { NEUTRAL }
