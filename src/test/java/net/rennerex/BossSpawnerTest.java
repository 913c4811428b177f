/*
 * Uses the boss spawner block on a server world and then on a client world, and checks that only
 * the server gets a Wizard King while both calls return the same result. The block is fetched from
 * the block registry by id after loading, so registration must have run first.
 */
package net.rennerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.rennerex.dimshiftmod.entity.custom.WizardKingEntity;

/** The boss spawner. */
class BossSpawnerTest {
    @Test
    void usingTheSpawnerOnTheServerSpawnsOneWizardKingOnTop() throws Exception {
        StandInLoader.load();
        // If registration did not put the block under this id, the lookup gives nothing and the
        // use call below cannot run.
        class_2248 spawner = class_7923.field_41175.get(new class_2960("dimshift", "bossspawner"));
        class_2338 pos = new class_2338(10, 64, -3);

        class_3218 server = new class_3218();
        class_1269 result = spawner.method_9534(new class_2680(spawner), server, pos, new class_3222(server), class_1268.field_5808, null);
        assertEquals(class_1269.field_5812, result);
        assertEquals(1, server.entities.size());
        class_1297 king = assertInstanceOf(WizardKingEntity.class, server.entities.get(0));
        // The expected position follows BSpawn's offsets from (10, 64, -3): x 10 + 0.5 = 10.5, y
        // 64 + 1 = 65 and z -3 + 0.5 = -2.5, which is the centre of the space above the block.
        assertEquals(10.5, king.method_23317());
        assertEquals(65, king.method_23318());
        assertEquals(-2.5, king.method_23321());

        class_1937 client = new class_1937(true);
        result = spawner.method_9534(new class_2680(spawner), client, pos, new class_1657(client), class_1268.field_5808, null);
        assertEquals(class_1269.field_5812, result);
        assertTrue(client.entities.isEmpty());
    }
}
