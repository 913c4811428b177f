// Minecraft stand-in: strider.
package net.minecraft;

public class class_4985 extends class_1297 {
    public class_4985(class_1937 world) {
        // Null entity type, unlike vanilla's strider type.
        super(null, world);
    }
}
