// Minecraft stand-in: entity attributes, each with its default value.
package net.minecraft;

public enum class_5134 {
    field_23716(20), field_23717(32), field_23719(0.7), field_23721(2);

    public final double fallback;

    class_5134(double fallback) {
        this.fallback = fallback;
    }
}
