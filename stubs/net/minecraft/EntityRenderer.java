// Minecraft stand-in: entity renderer; draws nothing.
package net.minecraft;

public abstract class EntityRenderer<T extends class_1297> {
    protected float field_4673;

    protected EntityRenderer(class_5617.class_5618 context) {
    }

    public abstract class_2960 method_3931(T entity);
}
