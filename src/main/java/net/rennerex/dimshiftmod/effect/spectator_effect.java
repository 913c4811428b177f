/*
 * Status effect that marks any player holding it with two flags set to true on each applied tick,
 * then runs the base per-tick logic.
 */
package net.rennerex.dimshiftmod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;

public class spectator_effect extends class_1291 {
    public spectator_effect() {
        // Category plus colour 0.
        super(class_4081.field_18271, 0);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (entity instanceof class_1657 player) {
            player.method_5648(true);
            player.method_5684(true);
        }
        super.method_5572(entity, amplifier);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Returning true for every duration and amplifier makes the per-tick method run every
        // tick.
        return true;
    }
}
