// Minecraft stand-in: creative tabs, by id.
package net.minecraft;

public class class_7706 {
    public static final class_2960 field_41060 = new class_2960("minecraft", "ingredients");
    public static final class_2960 field_40195 = new class_2960("minecraft", "building_blocks");
}
