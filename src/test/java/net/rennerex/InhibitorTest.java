/*
 * Places the inhibitor the way the world would: block-entity factory, then placement hook, then
 * one server ticker call. It then checks which players get the class_1294.field_5901 effect. The
 * fields give every helper one shared server world and one block state. The test also checks that
 * the placer's UUID survives writing and reading the block entity's NBT, that no ticker is offered
 * on a client world, and the outline shape.
 */
package net.rennerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2487;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3727;
import net.rennerex.dimshiftmod.ModBlockEntities;
import net.rennerex.dimshiftmod.blockentities.Inhibitor2BlockEntity;
import net.rennerex.dimshiftmod.blocks.ModBlocks;
import net.rennerex.dimshiftmod.entity.ModEntitys;

/** The inhibitor. */
class InhibitorTest {
    private final class_3218 world = new class_3218();
    private final class_2343 inhibitor = (class_2343) ModBlocks.INHIBITOR;
    private final class_2680 state = new class_2680(ModBlocks.INHIBITOR);

    private class_3222 player(double x, double y, double z) {
        class_3222 player = new class_3222(world);
        player.method_30634(x, y, z);
        world.method_8649(player);
        return player;
    }

    /**
     * Puts the block entity into the world's map before the placement hook runs, then ticks it
     * once. A second call at the same position replaces the earlier entry.
     */
    private Inhibitor2BlockEntity placeAndTick(class_2338 pos, class_1309 placer) {
        Inhibitor2BlockEntity blockEntity = (Inhibitor2BlockEntity) inhibitor.method_10123(pos, state);
        world.blockEntities.put(pos, blockEntity);
        ModBlocks.INHIBITOR.method_9567(world, pos, state, placer, null);
        inhibitor.method_31645(world, state, ModBlockEntities.INHIBITOR2_BLOCK_ENTITY_TYPE).tick(world, pos, state, blockEntity);
        return blockEntity;
    }

    @Test
    void inhibitorSlowsEveryOtherPlayerInRange() throws Exception {
        StandInLoader.load();
        class_3222 placer = player(100, 64, 100);
        // This player is at offsets (17, -17, -17) and counts as inside, although its
        // straight-line distance is about 29.4. The outside player is only 18 blocks away along x,
        // so the range is a box whose edge lies between 17 and 18 blocks on each axis.
        class_3222 inside = player(117, 47, 83);
        class_3222 outside = player(118, 64, 100);

        // When a Wizard King places the block instead of a player, nobody is affected.
        placeAndTick(new class_2338(100, 64, 100), ModEntitys.WIZARDKING.create(world));
        assertTrue(inside.effects.isEmpty());

        Inhibitor2BlockEntity placed = placeAndTick(new class_2338(100, 64, 100), placer);
        class_1293 fatigue = inside.effects.get(class_1294.field_5901);
        assertEquals(9, fatigue.amplifier);
        // Amplifier 9 and 220 ticks are expected, and the player who placed the block is spared
        // along with the one out of range.
        assertEquals(220, fatigue.duration);
        assertTrue(placer.effects.isEmpty() && outside.effects.isEmpty());
        // On a client world the block gives no ticker, so the effect is only ever applied from the
        // server.
        assertNull(inhibitor.method_31645(new class_1937(true), state, ModBlockEntities.INHIBITOR2_BLOCK_ENTITY_TYPE));

        class_2487 nbt = new class_2487();
        placed.method_11007(nbt);
        Inhibitor2BlockEntity loaded = (Inhibitor2BlockEntity) inhibitor.method_10123(placed.pos, state);
        loaded.method_11014(nbt);
        assertEquals(placer.method_5667(), loaded.getPlacerUUID());

        class_265 outline = ModBlocks.INHIBITOR.method_9530(state, world, placed.pos, new class_3727(null));
        // The outline is expected to be 13 boxes, one of them a full-width slab from y 0 to 0.25.
        assertEquals(13, outline.boxes().size());
        assertTrue(outline.boxes().contains(new class_265.Box(0, 0, 0, 1, 0.25, 1)));
    }
}
