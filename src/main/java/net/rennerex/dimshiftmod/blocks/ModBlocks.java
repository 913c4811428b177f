/*
 * Creates four blocks as static final fields, each with a block item under the same id.
 * Registration therefore happens when the class first initializes, not inside registerModBlocks.
 * Calling registerModBlocks triggers that initialization, logs, and hooks addBlocksToItemGroup
 * into one item group's entries event.
 */
package net.rennerex.dimshiftmod.blocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.rennerex.DimensionalShifter;

public class ModBlocks {
    /**
     * Fields register in declaration order. GHOSTBLOCK and ANTIGHOSTBLOCK copy the same base
     * block's settings, with strength 50 and 1200 and nonOpaque. INHIBITOR starts from create()
     * instead of copying.
     */
    public static final class_2248 GHOSTBLOCK = registerBlock("ghostblock",
            new GhostBlock(FabricBlockSettings.copyOf(class_2246.field_10033).strength(50,1200).nonOpaque()));
    public static final class_2248 BSPAWN = registerBlock("bossspawner",
            new BSpawn(FabricBlockSettings.copyOf(class_2246.field_10260)));
    public static final class_2248 INHIBITOR = registerBlock("inhibitor",
            new Inhibitor2(FabricBlockSettings.create().sounds(class_2498.field_27197).strength(5, 6.0f).nonOpaque()));
    public static final class_2248 ANTIGHOSTBLOCK = registerBlock("antighostblock",
            new AntiGhostBlock(FabricBlockSettings.copyOf(class_2246.field_10033).strength(50,1200).nonOpaque()));

    /**
     * Entries are added in this order, with BSPAWN last even though it is the second field.
     */
    private static void addBlocksToItemGroup(FabricItemGroupEntries entries){
        entries.method_45421(GHOSTBLOCK);
        entries.method_45421(INHIBITOR);
        entries.method_45421(ANTIGHOSTBLOCK);

        entries.method_45421(BSPAWN);

    }

    /**
     * Each block gets a block item under the same id, registered before the block itself. Ids use
     * MOD_ID, as the block entity id in ModBlockEntities does.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        // The item wraps the same block instance with default item settings. Both ids are built
        // from MOD_ID and name, so a name used twice would reuse one id in both registries.
        registerBlockItem(name, block);
       return class_2378.method_10230(class_7923.field_41175, new class_2960(DimensionalShifter.MOD_ID, name), block);
    }

    private static class_1792 registerBlockItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(DimensionalShifter.MOD_ID, name),
                new class_1747(block, new class_1792.class_1793()));
    }

    public static void registerModBlocks(){
        DimensionalShifter.LOGGER.info("Registering Mod Blocks for " + DimensionalShifter.MOD_ID);

        // This only adds a listener, and entries are added each time the event fires. Calling
        // registerModBlocks twice would add the listener twice.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(ModBlocks::addBlocksToItemGroup);

    }
}
