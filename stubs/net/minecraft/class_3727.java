// Minecraft stand-in: entity shape context (entity may be null).
package net.minecraft;

public record class_3727(class_1297 method_32480) implements class_3726 {
}
