/*
 * Defines a block with a fixed outline that owns an Inhibitor2BlockEntity. On the server it
 * supplies a ticker that forwards to Inhibitor2BlockEntity.tick. When a player places it, the
 * block stores that player's UUID in the block entity. Clients get no ticker, so all effect logic
 * stays server-side.
 */
package net.rennerex.dimshiftmod.blocks;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.rennerex.dimshiftmod.ModBlockEntities;
import net.rennerex.dimshiftmod.blockentities.Inhibitor2BlockEntity;

import org.jetbrains.annotations.Nullable;

public class Inhibitor2 extends class_2248 implements class_2343 {

    /**
     * Thirteen boxes are merged once at class load. The same shape is returned for every state and
     * context.
     */
    private static final class_265 SHAPE = class_259.method_17786(
            class_2248.method_9541(4.0, 4.0, 7.0, 9.0, 6.0, 9.0),
            class_2248.method_9541(2.1, 6.0, 7.1, 3.9, 10.0, 8.9),
            class_2248.method_9541(0.7, 7.75, 7.2, 2.3, 11.5, 8.8),
            class_2248.method_9541(13.7, 7.75, 7.2, 15.3, 11.5, 8.8),
            class_2248.method_9541(9.5, 9.95, 7.7, 14.5, 11.55, 9.3),
            class_2248.method_9541(10.5, 9.95, 6.7, 15.5, 11.55, 8.3),
            class_2248.method_9541(1.1925, 9.95, 8.97507, 6.1925, 11.55, 10.57507),
            class_2248.method_9541(0.1925, 9.95, 5.57507, 5.1925, 11.55, 7.17507),
            class_2248.method_9541(7.0, 4.0, 7.0, 12.0, 6.0, 9.0),
            class_2248.method_9541(12.1, 6.1, 7.1, 13.9, 10.0, 9.0),
            class_2248.method_9541(6.0, 15.6, 6.0, 10.0, 19.6, 10.0),
            class_2248.method_9541(5.0, 14.6, 5.0, 11.0, 20.6, 11.0),
            class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 4.0, 16.0)
    );

    public Inhibitor2(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * The same SHAPE is returned whatever the state, world, pos or context. The last box spans 0
     * to 16 on x and z. Two boxes reach y 19.6 and 20.6, so the shape rises past that range.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }


    /**
     * The block entity constructor reads ModBlockEntities.INHIBITOR2_BLOCK_ENTITY_TYPE. So this
     * must not run before registerBlockEntities has assigned it.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new Inhibitor2BlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // This compares the type by identity. Any other type, and every client world, gets null,
        // so tick's cast only ever sees this block entity.
        if (type == ModBlockEntities.INHIBITOR2_BLOCK_ENTITY_TYPE && !world.method_8608()) {
            return (world1, pos, state1, blockEntity) -> Inhibitor2BlockEntity.tick(
                    world1, pos, state1, blockEntity);
        }
        return null;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // The superclass handling runs first, before the placer is stored.
        super.method_9567(world, pos, state, placer, itemStack);

        // The instanceof check also rejects a null placer. A non-player placer leaves the UUID
        // null, so the block never applies its effect.
        if (!world.method_8608() && placer instanceof class_1657 player) {
            // Get the BlockEntity at the position
            class_2586 tile = world.method_8321(pos);
            // If no Inhibitor2BlockEntity is at pos, nothing is stored.
            if (tile instanceof Inhibitor2BlockEntity inhibitor2BE) {
                inhibitor2BE.setPlacerUUID(player.method_5667());
            }
        }
    }

}
