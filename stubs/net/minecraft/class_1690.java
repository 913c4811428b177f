// Minecraft stand-in: boat.
package net.minecraft;

public class class_1690 extends class_1297 {
    /**
     * Takes no entity type, unlike vanilla's constructor.
     */
    public class_1690(class_1937 world) {
        super(null, world);
    }
}
