// Minecraft stand-in: entity pose.
package net.minecraft;

public enum EntityPose { STANDING }
