// Minecraft stand-in: melee attack goal. Moves toward a living target and, within reach (2 blocks),
// attacks it at most once every 20 ticks.
package net.minecraft;

public class class_1366 extends class_1352 {
    private final class_1308 mob;
    private final double speed;
    private int cooldown;

    public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean method_6264() {
        class_1309 target = mob.method_5968();
        return target != null && !target.removed;
    }

    @Override
    public void method_6268() {
        class_1309 target = mob.method_5968();
        mob.method_5942().method_6335(target, speed);
        cooldown = Math.max(cooldown - 1, 0);
        if (cooldown == 0 && mob.method_5858(target) <= 2 * 2) {
            cooldown = 20;
            mob.method_6121(target);
        }
    }
}
