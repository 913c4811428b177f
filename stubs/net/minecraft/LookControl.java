// Minecraft stand-in: look control: records what it was told to look at.
package net.minecraft;

public class LookControl {
    public class_1297 target;

    public void method_6226(class_1297 entity, float maxYaw, float maxPitch) {
        target = entity;
    }
}
