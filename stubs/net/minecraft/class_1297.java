// Minecraft stand-in: entity. A plain data holder: no physics, collisions or saving.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    protected final class_1299<?> type;
    protected final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    public final RandomSource field_5974 = new RandomSource();
    public double x, y, z;
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean invisible, invulnerable, noGravity, removed;
    public int fireTicks;
    protected final class_2945 field_6011 = new class_2945();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    protected void method_5693() {
    }

    public class_2945 method_5841() {
        return field_6011;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public void method_30634(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Yaw and pitch are ignored, while vanilla stores them too.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_30634(x, y, z);
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public double method_23323(double heightFraction) {
        return y + type.dimensions().height() * heightFraction;
    }

    public EntityPose method_18376() {
        return EntityPose.STANDING;
    }

    public float method_18381(EntityPose pose) {
        return type.dimensions().height() * 0.85f;
    }

    public void method_5773() {
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /**
     * Always overwrites the fire ticks, while vanilla only raises them, never lowers them.
     */
    public void method_5639(int seconds) {
        fireTicks = seconds * 20;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public SoundCategory method_5634() {
        return SoundCategory.NEUTRAL;
    }

    public DamageSources method_48923() {
        return new DamageSources();
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }
}
