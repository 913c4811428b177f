// Minecraft stand-in: horse.
package net.minecraft;

public class class_1496 extends class_1297 {
    /**
     * Takes no entity type, unlike vanilla's constructor.
     */
    public class_1496(class_1937 world) {
        super(null, world);
    }
}
