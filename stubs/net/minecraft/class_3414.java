// Minecraft stand-in: sound event.
package net.minecraft;

public class class_3414 {
}
