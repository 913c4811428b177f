/*
 * Records the UUID of the player who placed the block and saves it to NBT. On each server tick,
 * every other player inside a cube around the block gets a status effect. Inhibitor2 stores the
 * UUID right after placement and supplies the ticker that calls tick. Until a UUID is stored, tick
 * returns at once and affects nobody.
 */
package net.rennerex.dimshiftmod.blockentities;

import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.rennerex.dimshiftmod.ModBlockEntities;

public class Inhibitor2BlockEntity extends class_2586 {
    /**
     * Half-width of the cube in blocks, used on all three axes.
     */
    private static final int RADIUS = 17;
    /**
     * This duration is reapplied on every tick while a player stays inside. So the effect keeps
     * running for 220 ticks after the player leaves the cube.
     */
    private static final int DURATION_TICKS = 220;
    private static final int AMPLIFIER = 9; // level 10

    /**
     * Null until setPlacerUUID is called or method_11014 reads the key. A reloaded block entity
     * whose NBT lacks the key also stays null.
     */
    private UUID placerUUID;

    public Inhibitor2BlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.INHIBITOR2_BLOCK_ENTITY_TYPE, pos, state);
    }

    public void setPlacerUUID(UUID uuid) {
        this.placerUUID = uuid;
        method_5431();
    }

    public UUID getPlacerUUID() {
        return placerUUID;
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // The key must match the one written in method_11007. When the key is absent, the field
        // keeps its current value.
        if (nbt.method_25928("placerUUID")) {
            placerUUID = nbt.method_25926("placerUUID");
        }
    }

    @Override
    public void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        // With no placer, no key is written, so after a reload tick stays inactive.
        if (placerUUID != null) {
            nbt.method_25927("placerUUID", placerUUID);
        }
    }

    /**
     * The signature is generic to fit the ticker type. The be argument is cast unchecked, so only
     * Inhibitor2's ticker, which matches INHIBITOR2_BLOCK_ENTITY_TYPE, should call this.
     */
    public static <T extends class_2586> void tick(class_1937 world, class_2338 pos, class_2680 state, T be) {
        if (world.method_8608()) return; // run only on server

        Inhibitor2BlockEntity instance = (Inhibitor2BlockEntity) be;
        UUID placerUUID = instance.getPlacerUUID();
        if (placerUUID == null) return;

        class_3218 serverWorld = (class_3218) world;

        for (class_1657 player : serverWorld.method_18456()) {
            // Bounding box test around the block
            double minX = pos.method_10263() - RADIUS;
            // The bounds come from the block's integer corner, not its centre, and both ends are
            // inclusive. A block at y=64 covers player y from 47 to 81.
            double maxX = pos.method_10263() + RADIUS;
            double minY = pos.method_10264() - RADIUS;
            double maxY = pos.method_10264() + RADIUS;
            double minZ = pos.method_10260() - RADIUS;
            double maxZ = pos.method_10260() + RADIUS;

            double px = player.method_23317();
            double py = player.method_23318();
            double pz = player.method_23321();

            // The placer check comes first, so the placer is exempt even inside the cube.
            if (!player.method_5667().equals(placerUUID) &&
                    px >= minX && px <= maxX &&
                    py >= minY && py <= maxY &&
                    pz >= minZ && pz <= maxZ) {
                // Apply Mining Fatigue 10 to everyone but the placer
                player.method_6092(new class_1293(
                        class_1294.field_5901, DURATION_TICKS, AMPLIFIER, false, false, true));
            }

        }
    }

}
