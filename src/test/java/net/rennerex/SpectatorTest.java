/*
 * Covers the spectator status effect from start to finish. The shift device toggles it, and its
 * tick makes a player invisible and invulnerable. While it is active, the Fabric interaction
 * callbacks refuse using, attacking and riding. The ghost and anti-ghost blocks choose their
 * collision shape by whether the colliding entity has the effect. Each test gets a fresh world and
 * player, and loading runs once for the class; callbacks are reached through each event's invoker,
 * which returns the first listener result other than PASS.
 */
package net.rennerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1452;
import net.minecraft.class_1496;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1695;
import net.minecraft.class_2248;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3727;
import net.minecraft.class_4985;
import net.rennerex.dimshiftmod.blocks.ModBlocks;
import net.rennerex.dimshiftmod.effect.ModEffects;
import net.rennerex.dimshiftmod.item.Moditems;

/** The shift device, the spectator effect and its limits, and the ghost blocks. */
class SpectatorTest {
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);

    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load();
    }

    /**
     * Adds the effect with duration -1 and amplifier 0, the same duration the shift device is
     * expected to give.
     */
    private void makeSpectator(class_1657 player) {
        player.method_6092(new class_1293(ModEffects.spectator.comp_349(), -1, 0));
    }

    @Test
    void shiftDeviceTogglesTheEffect() {
        Moditems.DSD.method_7836(world, player, class_1268.field_5808);
        class_1293 effect = player.effects.get(ModEffects.spectator.comp_349());
        assertEquals(-1, effect.duration);

        // Ticks once so the effect takes hold, then sets the drag and gravity flags by hand. The
        // second use must remove the effect and clear invulnerability, drag and gravity together.
        player.method_5773();
        player.noDrag = player.noGravity = true;
        Moditems.DSD.method_7836(world, player, class_1268.field_5808);
        assertFalse(player.method_6059(ModEffects.spectator.comp_349()));
        assertFalse(player.invulnerable || player.noDrag || player.noGravity);
    }

    @Test
    void effectTickMakesThePlayerInvisibleAndInvulnerable() {
        makeSpectator(player);
        player.method_5773();
        assertTrue(player.invisible && player.invulnerable);
        // The damage is refused, so health stays at 20.
        assertFalse(player.method_5643(new class_1282(null), 5));
        assertEquals(20, player.method_6032());
    }

    /**
     * Runs every registered use-entity listener through the invoker, with null as the last
     * argument.
     */
    private class_1269 useEntity(class_1297 entity) {
        return UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, entity, null);
    }

    @Test
    void spectatorsCannotUseOrAttackBlocksAndEntitiesOrRide() {
        class_1542 item = new class_1542(world, 0, 0, 0, null);
        List<class_1297> mounts = List.of(new class_1690(world), new class_1695(world), new class_1496(world), new class_1452(world), new class_4985(world));
        // Without the effect each call gives field_5811, the PASS result Event.firstNonPass
        // returns when no listener decides.
        for (class_1297 mount : mounts) assertEquals(class_1269.field_5811, useEntity(mount));
        assertEquals(class_1269.field_5811, UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, null));
        assertEquals(class_1269.field_5811, AttackBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, null, null));
        assertEquals(class_1269.field_5811, AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, item, null));

        makeSpectator(player);
        // With the effect, using any of the five mount kinds gives field_5814, but using the
        // class_1542 entity still passes, so the refusal covers only these mounts.
        for (class_1297 mount : mounts) assertEquals(class_1269.field_5814, useEntity(mount));
        assertEquals(class_1269.field_5811, useEntity(item));
        assertEquals(class_1269.field_5814, UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, null));
        // Using and attacking blocks, and attacking entities, are refused while the effect is
        // active, whatever the target.
        assertEquals(class_1269.field_5814, AttackBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, null, null));
        assertEquals(class_1269.field_5814, AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, item, null));
    }

    /**
     * Builds the block's default state and asks for its collision shape with a context for the
     * entity. World and position are null, so the shape can depend only on the state and the
     * entity.
     */
    private static class_265 collision(class_2248 block, class_1297 entity) {
        return block.method_9549(new class_2680(block), null, null, new class_3727(entity));
    }

    @Test
    void ghostBlocksLetOnlySpectatorsThroughAndAntiGhostBlocksTheOthers() {
        class_3222 spectator = new class_3222(world);
        makeSpectator(spectator);
        class_1690 boat = new class_1690(world);
        class_265 empty = class_259.method_1073(), full = class_259.method_1077();

        // assertSame rather than assertEquals, because the blocks must return the shared empty and
        // full-cube instances themselves.
        assertSame(empty, collision(ModBlocks.GHOSTBLOCK, spectator));
        assertSame(full, collision(ModBlocks.GHOSTBLOCK, player));
        assertSame(full, collision(ModBlocks.ANTIGHOSTBLOCK, spectator));
        assertSame(empty, collision(ModBlocks.ANTIGHOSTBLOCK, player));
        for (class_2248 block : List.of(ModBlocks.GHOSTBLOCK, ModBlocks.ANTIGHOSTBLOCK)) {
            assertSame(full, collision(block, boat));
            // A context with no entity, like any non-player such as the boat, gets the full cube
            // from both blocks.
            assertSame(full, collision(block, null));
        }
    }
}
