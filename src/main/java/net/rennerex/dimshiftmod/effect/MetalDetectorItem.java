/*
 * Item whose use toggles the mod's spectator status effect on the player. If the effect is
 * present, it is removed and three player flags are set back to false. Otherwise it is applied
 * with amplifier 0 and no end. Either way the held stack is returned unchanged.
 */
package net.rennerex.dimshiftmod.effect;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class MetalDetectorItem extends class_1792 {
    public MetalDetectorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The effect is read from its registry entry, so ModEffects must be loaded before first
        // use.
        class_1291 spectatorEffect = ModEffects.spectator.comp_349();

        if (user.method_6059(spectatorEffect)) {

            user.method_6016(spectatorEffect);
            user.method_5684(false);
            user.method_35054(false);
            user.method_5875(false);
        } else {

            // -1 is the duration passed in.
            int infiniteDuration = -1;
            int amplifier = 0;

            user.method_6092(new class_1293(spectatorEffect, infiniteDuration, amplifier));
        }

        return class_1271.method_22430(user.method_5998(hand));
    }
}
