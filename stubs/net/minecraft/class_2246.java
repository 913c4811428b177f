// Minecraft stand-in: vanilla blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10033 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10260 = new class_2248(new class_4970.class_2251());
}
