/*
 * Item that, on the server only, spawns three ghost hands around the user and binds each to the
 * user so their owner-based goals can find them. Both sides return the held stack.
 */
package net.rennerex.dimshiftmod.effect;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.rennerex.dimshiftmod.entity.ModEntitys;
import net.rennerex.dimshiftmod.entity.custom.GhostHandEntity;

public class staffV2 extends class_1792 {
    public staffV2(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            for (int i = 0; i < 3; i++) {
                GhostHandEntity ghostHand = new GhostHandEntity(ModEntitys.GHOSTHAND, world);

                // Each x and z offset is (r - 0.5) * 2 for r in [0, 1), so it lies within [-1, 1)
                // blocks; r = 0.8 gives +0.6. Height is always half a block above the user's
                // position.
                class_243 spawnPos = user.method_19538().method_1031(
                        (world.field_9229.method_43058() - 0.5) * 2,
                        0.5,
                        (world.field_9229.method_43058() - 0.5) * 2
                );
                // Yaw is random in [0, 360) degrees and pitch is 0.
                ghostHand.method_5808(
                        spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350,
                        world.field_9229.method_43057() * 360f, 0f
                );

                // Binding before spawning gives the hand an owner from its first tick, because an
                // unbound hand can target nothing.
                ghostHand.bindToOwner(user);

                world.method_8649(ghostHand);
            }
        }
        // The flag passed is the world's client-side flag, so the result differs between the two
        // sides.
        return class_1271.method_29237(user.method_5998(hand), world.method_8608());
    }
}
