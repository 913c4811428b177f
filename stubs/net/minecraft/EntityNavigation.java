// Minecraft stand-in: mob navigation: records where it was sent; no pathfinding.
package net.minecraft;

public class EntityNavigation {
    public class_1297 target;
    public double speed;

    public boolean method_6335(class_1297 entity, double speed) {
        this.target = entity;
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        target = null;
    }
}
