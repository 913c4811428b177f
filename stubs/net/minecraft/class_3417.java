// Minecraft stand-in: vanilla sound events.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15152 = new class_3414();
    public static final class_3414 field_14964 = new class_3414();
    public static final class_3414 field_14608 = new class_3414();
}
