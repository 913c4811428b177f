// Minecraft stand-in: item stack (null item: empty).
package net.minecraft;

public record class_1799(ItemConvertible item) {
}
