/*
 * Runs the Wizard King boss through a scripted sequence of ticks and checks its boss bar tracking,
 * a fireball on a fixed tick, ghost-hand waves on a fixed schedule, bar progress from health,
 * sounds, and the staff drop on death. A second test calls the fireball's protected hit handler by
 * reflection, and a third uses the staff item on a server world and a client world. Each test
 * builds a fresh world and player. Tick counts add up within a test, so changing one shifts every
 * check after it.
 */
package net.rennerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1690;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3966;
import net.rennerex.dimshiftmod.entity.ModEntitys;
import net.rennerex.dimshiftmod.entity.custom.FireBallEntity;
import net.rennerex.dimshiftmod.entity.custom.GhostHandEntity;
import net.rennerex.dimshiftmod.entity.custom.WizardKingEntity;
import net.rennerex.dimshiftmod.item.Moditems;

/** The Wizard King, its fireball and its staff. */
class WizardKingTest {
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world);

    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load();
    }

    /**
     * Each call takes a fresh snapshot of the world's entities of one type in spawn order, so
     * counts reflect everything added so far.
     */
    private <T extends class_1297> List<T> spawned(Class<T> type) {
        return world.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    private void tick(class_1297 entity, int times) {
        for (int i = 0; i < times; i++) entity.method_5773();
    }

    @Test
    void wizardKingShowsItsBossBarThrowsFireballsSummonsAndDropsItsStaff() throws Exception {
        WizardKingEntity king = ModEntitys.WIZARDKING.create(world);
        world.method_8649(king);
        player.method_30634(5, 0, 0);
        world.method_8649(player);
        assertEquals(200, king.method_6032());
        // Given 200 * 200 = 40000, method_5974 must return false.
        assertFalse(king.method_5974(200 * 200));

        // The bar is a private field, so it is read by reflection, and the name must match the
        // field in WizardKingEntity.
        Field bossBarField = WizardKingEntity.class.getDeclaredField("bossBar");
        bossBarField.setAccessible(true);
        class_3213 bossBar = (class_3213) bossBarField.get(king);
        king.method_5837(player);
        assertTrue(bossBar.players.contains(player));

        // With the player 5 blocks away, 19 ticks give no fireball and the 20th gives one.
        tick(king, 19);
        assertTrue(spawned(FireBallEntity.class).isEmpty());
        tick(king, 1);
        FireBallEntity fireball = spawned(FireBallEntity.class).get(0);
        assertEquals(1.7, fireball.method_23318(), 1e-6);
        class_243 velocity = fireball.method_18798();
        // The speed is the square root of the squared length, 1.5. An x part above 1.4 means the
        // fireball heads along +x toward the player at x 5.
        assertEquals(1.5, Math.sqrt(velocity.method_1027()), 1e-6);
        assertTrue(velocity.field_1352 > 1.4);

        // 29 more ticks, 49 in all, give no hands, and tick 50 summons them.
        tick(king, 29);
        assertTrue(spawned(GhostHandEntity.class).isEmpty());
        tick(king, 1);
        for (GhostHandEntity hand : spawned(GhostHandEntity.class)) {
            // Each hand is expected to be at value 4 from method_5858 relative to the king, and
            // bound to it.
            assertEquals(4, hand.method_5858(king), 1e-6);
            assertSame(king, hand.getBoundOwner());
        }
        // After 248 more ticks, 298 in all, there are still 3 hands. Tick 299, 249 ticks after the
        // first wave, adds a second wave of 3.
        tick(king, 248);
        assertEquals(3, spawned(GhostHandEntity.class).size());
        tick(king, 1);
        assertEquals(6, spawned(GhostHandEntity.class).size());

        // 50 damage takes health from 200 to 150, and after the next tick the bar shows 150 / 200
        // = 0.75. So far field_14964 is the only sound recorded.
        king.method_5643(new class_1282(player), 50);
        king.method_5773();
        assertEquals(0.75f, bossBar.percent);
        assertEquals(List.of(class_3417.field_14964), world.sounds);
        king.method_5742(player);
        assertFalse(bossBar.players.contains(player));

        // The remaining 150 damage kills the king. It is removed, the third recorded sound is
        // field_14608, and the first class_1542 entity in the world carries the staff.
        king.method_5643(new class_1282(player), 150);
        assertTrue(king.removed);
        assertEquals(class_3417.field_14608, world.sounds.get(2));
        assertSame(Moditems.WKS, spawned(class_1542.class).get(0).stack.item());
    }

    @Test
    void fireballBurnsALivingTargetAndIsRemovedOnAnyHit() throws Exception {
        // The hit handler is not public, so it is looked up by its declared name and made
        // accessible.
        Method onEntityHit = FireBallEntity.class.getDeclaredMethod("method_7454", class_3966.class);
        onEntityHit.setAccessible(true);
        FireBallEntity fireball = ModEntitys.FIREBALL.create(world);
        world.method_8649(fireball);
        onEntityHit.invoke(fireball, new class_3966(player));
        // The player goes from 20 to 18 health and burns for 100 ticks. For the boat, the test
        // checks only that the fireball is removed.
        assertEquals(18, player.method_6032());
        assertEquals(100, player.fireTicks);
        assertEquals(List.of(class_3417.field_15152), world.sounds);
        assertTrue(fireball.removed);

        FireBallEntity other = ModEntitys.FIREBALL.create(world);
        onEntityHit.invoke(other, new class_3966(new class_1690(world)));
        assertTrue(other.removed);
    }

    @Test
    void staffSummonsThreeBoundHandsOnTheServerOnly() {
        player.method_30634(10, 64, 10);
        world.method_8649(player);
        Moditems.WKS.method_7836(world, player, class_1268.field_5808);
        List<GhostHandEntity> hands = spawned(GhostHandEntity.class);
        assertEquals(3, hands.size());
        for (GhostHandEntity hand : hands) {
            assertSame(player, hand.getBoundOwner());
            // Each hand is within one block of the player on both x and z.
            assertTrue(Math.abs(hand.method_23317() - 10) <= 1 && Math.abs(hand.method_23321() - 10) <= 1);
        }

        class_1937 client = new class_1937(true);
        Moditems.WKS.method_7836(client, player, class_1268.field_5808);
        // Using the staff on a client world spawns nothing.
        assertTrue(client.entities.isEmpty());
    }
}
