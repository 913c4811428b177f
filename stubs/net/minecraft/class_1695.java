// Minecraft stand-in: minecart.
package net.minecraft;

public class class_1695 extends class_1297 {
    /**
     * Takes no entity type, unlike vanilla's constructor.
     */
    public class_1695(class_1937 world) {
        super(null, world);
    }
}
