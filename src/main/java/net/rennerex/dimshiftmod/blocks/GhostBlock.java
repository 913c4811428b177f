/*
 * Gives players who have the spectator effect the class_259.method_1073() collision shape.
 * Everyone else, including non-players and entityless contexts, gets method_1077().
 * ModEffects.spectator is read at each call, so the effect must be registered before any collision
 * check.
 */
package net.rennerex.dimshiftmod.blocks;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_4970;
import net.rennerex.dimshiftmod.effect.ModEffects;

public class GhostBlock extends class_2248 {
    public GhostBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // A context that is not class_3727, or whose entity is not a player, ends at the final
        // return.
        if (context instanceof class_3727 entityContext) {
            class_1297 entity = entityContext.method_32480();
            if (entity instanceof class_1657 player) {
                if (player.method_6059(ModEffects.spectator.comp_349())){
                    return class_259.method_1073();
                }
                return class_259.method_1077();
            }
        }
        return class_259.method_1077();

    }
}
