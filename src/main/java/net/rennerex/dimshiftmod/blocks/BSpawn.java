/*
 * Spawns a new Wizard King centred above this block each time it is used, but only when
 * world.field_9236 is false, and reports field_5812 whichever side runs it; nothing checks for a
 * boss that already exists.
 */
package net.rennerex.dimshiftmod.blocks;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.rennerex.dimshiftmod.entity.ModEntitys;
import net.rennerex.dimshiftmod.entity.custom.WizardKingEntity;

/**
 * Boss spawner: using it spawns one Wizard King standing on top of the block.
 */
public class BSpawn extends class_2248 {
    public BSpawn(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.field_9236) {
            // For a block at (10, 64, -3) the boss lands at (10.5, 65, -2.5), facing a random yaw
            // from 0 up to 360 degrees.
            WizardKingEntity wizardKing = new WizardKingEntity(ModEntitys.WIZARDKING, world);
            // Centre of the space above the block.
            wizardKing.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5,
                    world.field_9229.method_43057() * 360f, 0f);
            world.method_8649(wizardKing);
        }
        return class_1269.field_5812;
    }
}
