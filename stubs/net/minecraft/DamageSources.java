// Minecraft stand-in: damage-source factory.
package net.minecraft;

public class DamageSources {
    public class_1282 method_48831() {
        return new class_1282(null);
    }
}
