// Minecraft stand-in: what an item stack or tab entry can be made of (items and blocks).
package net.minecraft;

public interface ItemConvertible {
}
