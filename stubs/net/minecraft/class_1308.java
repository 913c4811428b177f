// Minecraft stand-in: mob: goals from initGoals, ticked target selector first, then goal selector.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public final GoalSelector field_6201 = new GoalSelector();
    public final GoalSelector field_6185 = new GoalSelector();
    private final EntityNavigation navigation = new EntityNavigation();
    private final LookControl lookControl = new LookControl();
    protected int field_6194;
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public EntityNavigation method_5942() {
        return navigation;
    }

    public LookControl method_5988() {
        return lookControl;
    }

    public boolean method_5974(double distanceSquared) {
        return true;
    }

    /**
     * Only deals the attack-damage attribute, while vanilla also adds weapon bonuses, knockback
     * and fire aspect.
     */
    public boolean method_6121(class_1297 target) {
        return target.method_5643(new class_1282(this), (float) attribute(class_5134.field_23721));
    }

    /**
     * Goals tick even in a client world, while vanilla runs mob AI only on the server.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        field_6185.tick();
        field_6201.tick();
    }
}
