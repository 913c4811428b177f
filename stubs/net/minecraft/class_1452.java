// Minecraft stand-in: pig.
package net.minecraft;

public class class_1452 extends class_1297 {
    /**
     * Takes no entity type, unlike vanilla's constructor.
     */
    public class_1452(class_1937 world) {
        super(null, world);
    }
}
