// Minecraft stand-in: tracked data: the key of one data-tracker value.
package net.minecraft;

public record class_2940<T>(int id) {
}
