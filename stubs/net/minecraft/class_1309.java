// Minecraft stand-in: living entity: health from its type's default attributes, damage, sounds, loot and status effects.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    public final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public float health;
    public boolean noDrag;
    private class_1309 lastAttacker;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        attributes = FabricDefaultAttributeRegistry.get(type);
        health = method_6063();
    }

    /** The value from the type's default attributes, else the attribute's own default. */
    public double attribute(class_5134 attribute) {
        return attributes == null ? attribute.fallback : attributes.values().getOrDefault(attribute, attribute.fallback);
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return (float) attribute(class_5134.field_23716);
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public boolean method_6092(class_1293 instance) {
        effects.put(instance.effect, instance);
        return true;
    }

    public boolean method_6016(class_1291 effect) {
        return effects.remove(effect) != null;
    }

    public void method_35054(boolean noDrag) {
        this.noDrag = noDrag;
    }

    public class_1309 method_6065() {
        return lastAttacker;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.computeIfAbsent(hand, h -> new class_1799(null));
    }

    public boolean method_6057(class_1297 entity) {
        return true; // the stand-in world has no terrain
    }

    /**
     * Always true, while vanilla refuses players in peaceful and targets that cannot take damage.
     */
    public boolean method_18395(class_1309 target) {
        return true;
    }

    protected void method_16077(class_1282 source, boolean causedByPlayer) {
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    /**
     * No armor, resistance or post-hit invulnerability window applies, and at zero health the
     * entity is removed at once, where vanilla plays a death animation first.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (invulnerable) return false;
        health = Math.max(0, health - amount);
        if (source.attacker() instanceof class_1309 attacker) lastAttacker = attacker;
        playSound(method_6011(source));
        if (health == 0) {
            playSound(method_6002());
            method_16077(source, source.attacker() instanceof class_1657);
            method_31472();
        }
        return true;
    }

    private void playSound(class_3414 sound) {
        if (sound != null) world.method_43128(null, x, y, z, sound, method_5634(), 1, 1);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(instance -> {
            if (instance.effect.method_5552(instance.duration, instance.amplifier)) {
                instance.effect.method_5572(this, instance.amplifier);
            }
            return instance.duration != -1 && --instance.duration <= 0;
        });
    }
}
