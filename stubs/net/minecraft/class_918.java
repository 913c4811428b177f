// Minecraft stand-in: item renderer (the mixin's target).
package net.minecraft;

public class class_918 {
}
