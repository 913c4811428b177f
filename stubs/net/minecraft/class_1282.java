// Minecraft stand-in: damage source, with the attacker it carries (or null).
package net.minecraft;

public record class_1282(class_1297 attacker) {
}
