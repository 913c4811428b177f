package net.rennerex.dimshiftmod;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.rennerex.dimshiftmod.blockentities.Inhibitor2BlockEntity;
import net.rennerex.dimshiftmod.blocks.ModBlocks;

public class ModBlockEntities {
    public static class_2591<Inhibitor2BlockEntity> INHIBITOR2_BLOCK_ENTITY_TYPE;

    public static void registerBlockEntities() {
        // Registered under MOD_ID ("dimshift"). The type is bound to ModBlocks.INHIBITOR only, and
        // it must exist before any Inhibitor2BlockEntity is constructed.
        INHIBITOR2_BLOCK_ENTITY_TYPE = class_2378.method_10230(
                class_7923.field_41181,
                new class_2960("dimshift", "inhibitor2_block_entity"),
                class_2591.class_2592.method_20528(
                        Inhibitor2BlockEntity::new,
                        ModBlocks.INHIBITOR
                ).method_11034(null)
        );
    }
}
