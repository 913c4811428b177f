// Minecraft stand-in: item models.
package net.minecraft;

public class class_763 {
}
