/*
 * Checks the client rendering setup: the render layer of each block, that every resource id named
 * by the entity renderers exists under /assets, and which animation each GeckoLib controller picks
 * for a given entity state. Renderers come from the factories registered at load time. Rendering
 * an entity once is what makes its controllers choose an animation, which is then read back from
 * the entity's animatable cache.
 */
package net.rennerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.EntityRenderer;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5617;
import net.rennerex.dimshiftmod.blocks.ModBlocks;
import net.rennerex.dimshiftmod.entity.ModEntitys;
import net.rennerex.dimshiftmod.entity.custom.WizardKingEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** Client rendering. */
class RenderingTest {
    /**
     * Each test gets its own server world, while load() runs once for the whole class.
     */
    private final class_3218 world = new class_3218();

    @BeforeAll
    static void load() throws Exception {
        StandInLoader.load();
    }

    private static <T extends class_1297> EntityRenderer<T> renderer(class_1299<T> type) {
        return EntityRendererRegistry.get(type).create(new class_5617.class_5618());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String playing(class_1299<?> type, class_1297 entity, String controller) {
        GeoEntityRenderer renderer = (GeoEntityRenderer) renderer(type);
        renderer.render(entity);
        return ((GeoAnimatable) entity).getAnimatableInstanceCache().getManager().getAnimationControllers().get(controller).getCurrentAnimation();
    }

    @Test
    void blocksHaveTheirRenderLayers() {
        assertEquals(class_1921.method_23583(), BlockRenderLayerMap.INSTANCE.layers.get(ModBlocks.GHOSTBLOCK));
        assertEquals(class_1921.method_23583(), BlockRenderLayerMap.INSTANCE.layers.get(ModBlocks.ANTIGHOSTBLOCK));
        assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(ModBlocks.INHIBITOR));
    }

    @Test
    void renderersNameOnlyResourcesInTheAssets() {
        List<class_2960> ids = new ArrayList<>();
        for (class_1299<?> type : List.of(ModEntitys.WIZARDKING, ModEntitys.GHOSTHAND, ModEntitys.FIREBALL)) {
            addResources(type, ids);
        }
        // Three method_3931 ids plus a model and an animation for each GeckoLib renderer give 3 +
        // 2 + 2 = 7, so exactly one of the three renderers is not a GeoEntityRenderer.
        assertEquals(7, ids.size());
        for (class_2960 id : ids) {
            // Looks each id up as a class-path resource under /assets/namespace/path, and uses the
            // id as the failure message.
            assertNotNull(getClass().getResource("/assets/" + id.namespace() + "/" + id.path()), id.toString());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T extends class_1297> void addResources(class_1299<T> type, List<class_2960> ids) {
        T entity = type.create(world);
        EntityRenderer<T> renderer = renderer(type);
        // Every renderer contributes its method_3931 id; only GeckoLib renderers add a model and
        // an animation id.
        ids.add(renderer.method_3931(entity));
        if (renderer instanceof GeoEntityRenderer geoRenderer) {
            GeoModel model = geoRenderer.getGeoModel();
            ids.add(model.getModelResource((GeoAnimatable) entity));
            ids.add(model.getAnimationResource((GeoAnimatable) entity));
        }
    }

    @Test
    void stillMobsIdleAndMovingMobsWalk() {
        for (class_1299<?> type : List.of(ModEntitys.WIZARDKING, ModEntitys.GHOSTHAND)) {
            class_1297 mob = type.create(world);
            assertEquals("idle", playing(type, mob, "controller"));
            // A velocity of 0.2 along x is enough for the movement controller to switch from idle
            // to walking.
            mob.method_18800(0.2, 0, 0);
            assertEquals("walking", playing(type, mob, "controller"));
        }
    }

    @Test
    void wizardKingPlaysFireballWindUpAndSummon() {
        class_3222 player = new class_3222(world);
        world.method_8649(player);
        WizardKingEntity thrower = ModEntitys.WIZARDKING.create(world);
        thrower.method_30634(5, 0, 0);
        // With the player 5 blocks away, one tick is expected to start the fireball animation,
        // during which the movement controller plays nothing.
        thrower.method_5773();
        assertEquals("attack1 \"fireball\"", playing(ModEntitys.WIZARDKING, thrower, "attack_controller"));
        assertNull(playing(ModEntitys.WIZARDKING, thrower, "controller"));

        WizardKingEntity summoner = ModEntitys.WIZARDKING.create(world);
        // At 20 blocks the same single tick starts the summon animation on the movement controller
        // instead.
        summoner.method_30634(20, 0, 0);
        summoner.method_5773();
        // The names are compared exactly, including the quotes and the two spaces.
        assertEquals("attack2  \"summon\"", playing(ModEntitys.WIZARDKING, summoner, "controller"));

        WizardKingEntity onClient = ModEntitys.WIZARDKING.create(new class_1937(true));
        // Copies the summoner's changed tracked data into a king on a client world, so the summon
        // animation there must come from synced data alone.
        onClient.method_5841().writeUpdatedEntries(summoner.method_5841().changedEntries());
        onClient.method_5773();
        assertEquals("attack2  \"summon\"", playing(ModEntitys.WIZARDKING, onClient, "controller"));
    }
}
