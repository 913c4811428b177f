// Minecraft stand-in: tracked-data handlers (field_13327 int, field_13323 boolean).
package net.minecraft;

public final class class_2943 {
    public static final TrackedDataHandler<Integer> field_13327 = new TrackedDataHandler<>();
    public static final TrackedDataHandler<Boolean> field_13323 = new TrackedDataHandler<>();
}
