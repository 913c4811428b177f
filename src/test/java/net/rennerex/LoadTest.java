/*
 * Checks what loading the mod leaves behind: registry contents and their order, default
 * attributes, client render registrations, creative tab entries and the mixin config. One test
 * loads the main entrypoint in a separate class loader that refuses Fabric's client API packages,
 * which shows that onInitialize runs without them. The tab map returned by loading is kept in a
 * static field for the tab test.
 */
package net.rennerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1747;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.rennerex.dimshiftmod.blocks.ModBlocks;
import net.rennerex.dimshiftmod.entity.ModEntitys;
import net.rennerex.dimshiftmod.item.Moditems;

/** Loading, the creative tabs and the item-renderer accessor. */
class LoadTest {
    /**
     * Filled once before all tests. It maps each tab id to the entries the mod's tab events added.
     */
    private static Map<class_2960, FabricItemGroupEntries> tabs;

    @BeforeAll
    static void load() throws Exception {
        tabs = StandInLoader.load();
    }

    /**
     * Lists a registry's ids as strings in registry order, so the equality checks below also check
     * the order of registration.
     */
    private static List<String> ids(class_2378<?> registry) {
        return registry.ids().stream().map(class_2960::toString).toList();
    }

    @Test
    void bothEntrypointsRegisterTheModsContent() {
        List<String> blocks = List.of("dimshift:ghostblock", "dimshift:bossspawner", "dimshift:inhibitor", "dimshift:antighostblock");
        assertEquals(blocks, ids(class_7923.field_41175));
        // Only the first four item ids are compared, so further items, such as the block items
        // looked up below, may follow.
        assertEquals(List.of("dimshift:dsd", "dimshift:staff", "dimshift:orb", "dimshift:wks"), ids(class_7923.field_41178).subList(0, 4));
        for (String id : blocks) {
            // substring(9) drops the 9-character "dimshift:" prefix, so "dimshift:ghostblock"
            // becomes "ghostblock". Each block must have an item under the same id whose block is
            // that very instance.
            class_2960 blockId = new class_2960("dimshift", id.substring(9));
            assertSame(class_7923.field_41175.get(blockId), ((class_1747) class_7923.field_41178.get(blockId)).block);
        }
        assertEquals(List.of("dimshift:spectator"), ids(class_7923.field_41174));
        assertEquals(List.of("dimshift:wizardking", "dimshift:ghosthand", "dimshift:fireball"), ids(class_7923.field_41177));
        assertEquals(List.of("dimshift:inhibitor2_block_entity"), ids(class_7923.field_41181));

        assertNotNull(FabricDefaultAttributeRegistry.get(ModEntitys.WIZARDKING));
        assertNotNull(FabricDefaultAttributeRegistry.get(ModEntitys.GHOSTHAND));
        // Both mobs get default attributes, but the fireball gets none.
        assertNull(FabricDefaultAttributeRegistry.get(ModEntitys.FIREBALL));
        // The client entrypoint ran too.
        assertNotNull(BlockRenderLayerMap.INSTANCE.layers.get(ModBlocks.INHIBITOR));
        assertNotNull(EntityRendererRegistry.get(ModEntitys.FIREBALL));
    }

    @Test
    void mainEntrypointRunsOnADedicatedServerWithoutClientClasses() throws Exception {
        // The loader sees only the code locations of the mod's main class and of SLF4J, and its
        // parent is the platform loader rather than the test's loader, so nothing else from the
        // test class path is visible.
        URL[] classPath = {codeSource(DimensionalShifter.class), codeSource(LoggerFactory.class)};
        try (URLClassLoader server = new URLClassLoader(classPath, ClassLoader.getPlatformClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Any class under Fabric's client API fails to load, as on a dedicated server. If
                // onInitialize reached one, the reflective call would throw and fail the test.
                if (name.startsWith("net.fabricmc.fabric.api.client.")) throw new ClassNotFoundException(name);
                return super.loadClass(name, resolve);
            }
        }) {
            Class<?> main = server.loadClass(DimensionalShifter.class.getName());
            // Loading and invoking by reflection makes the class and everything it links come from
            // the restricted loader.
            main.getMethod("onInitialize").invoke(main.getConstructor().newInstance());
        }
    }

    private static URL codeSource(Class<?> type) {
        // Returns the directory or jar URL the class was loaded from.
        return type.getProtectionDomain().getCodeSource().getLocation();
    }

    @Test
    void tabEventsFillIngredientsAndBuildingBlocksInOrder() {
        // Entries must match in exactly this order, so the order of the add calls in the tab
        // events matters.
        assertEquals(List.of(Moditems.DSD, Moditems.STAFF, Moditems.ORB, Moditems.WKS), tabs.get(class_7706.field_41060).entries);
        assertEquals(List.of(ModBlocks.GHOSTBLOCK, ModBlocks.INHIBITOR, ModBlocks.ANTIGHOSTBLOCK, ModBlocks.BSPAWN),
                tabs.get(class_7706.field_40195).entries);
    }

    @Test
    void mixinConfigListsTheItemRendererAccessorForTheClient() throws Exception {
        // Follows fabric.mod.json to its first mixin config name, then builds that config's
        // package plus its first client mixin name and checks that the class loads.
        String config = StandInLoader.readJson("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString();
        JsonObject mixins = StandInLoader.readJson(config);
        String accessor = mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("client").get(0).getAsString();
        assertEquals("net.rennerex.mixin.ItemRendererAccessor", Class.forName(accessor).getName());
    }
}
