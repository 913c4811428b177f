// Minecraft stand-in: entity renderer factory and its context.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    EntityRenderer<T> create(class_5618 context);

    class class_5618 {
    }
}
