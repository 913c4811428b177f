/*
 * Follows one staff summon through a single long scenario. The three ghost hands the staff spawns
 * are picked out by their order in the world's entity list. The scenario then checks that a hand
 * follows its owner, turns on what acted against the owner, ignores the owner hurting itself,
 * turns against the player when bound to a Wizard King, keeps its owner and age through a save and
 * load, and stays in the world under difficulty field_5801. All steps share one world and owner,
 * so their order matters: later checks rely on the mob, the damage and the ticks from earlier
 * ones.
 */
package net.rennerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5617;
import net.rennerex.dimshiftmod.entity.ModEntitys;
import net.rennerex.dimshiftmod.entity.custom.GhostHandEntity;
import net.rennerex.dimshiftmod.entity.custom.WizardKingEntity;
import net.rennerex.dimshiftmod.item.Moditems;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** The ghost hand. */
class GhostHandTest {
    /**
     * Each pass runs one tick of this hand only, so other entities in the world do not advance.
     */
    private static void tick(GhostHandEntity hand, int times) {
        for (int i = 0; i < times; i++) hand.method_5773();
    }

    @Test
    void staffHandFollowsAndDefendsItsOwnerThenDespawns() throws Exception {
        StandInLoader.load();
        class_3218 world = new class_3218();
        class_3222 owner = new class_3222(world);
        world.method_8649(owner);
        Moditems.WKS.method_7836(world, owner, class_1268.field_5808);
        List<GhostHandEntity> hands = world.entities.stream().filter(GhostHandEntity.class::isInstance).map(GhostHandEntity.class::cast).toList();
        // Relies on the staff adding at least three hands in spawn order, and each index gets its
        // own role below.
        GhostHandEntity hand = hands.get(0), selfHurtOwners = hands.get(1), saved = hands.get(2);

        hand.method_30634(0, 0, 0);
        // Placed 6 blocks apart, one tick is expected to set the hand's navigation target to the
        // owner and to leave its follow goal active.
        owner.method_30634(6, 0, 0);
        tick(hand, 1);
        assertSame(owner, hand.method_5942().target);
        assertTrue(hand.field_6201.method_35115().stream().map(entry -> entry.method_19058())
                .filter(GhostHandEntity.FollowOwnerGoal.class::isInstance).findFirst().get().method_6266());

        WizardKingEntity mob = ModEntitys.WIZARDKING.create(world);
        mob.method_30634(1, 0, 0);
        mob.method_6121(owner);
        // After the mob calls method_6121 with the owner, one tick is expected to give the hand
        // the mob as its target, and the mob to be at 190 of its 200 health.
        tick(hand, 1);
        assertSame(mob, hand.method_5968());
        assertEquals(190, mob.method_6032());
        @SuppressWarnings("unchecked")
        GeoEntityRenderer<GhostHandEntity> renderer = (GeoEntityRenderer<GhostHandEntity>) EntityRendererRegistry.get(ModEntitys.GHOSTHAND)
                .create(new class_5617.class_5618());
        renderer.render(hand);
        // Rendering once lets the renderer drive the controllers, so with a target set the attack
        // controller is read back as playing attack.
        assertEquals("attack", hand.getAnimatableInstanceCache().getManager().getAnimationControllers().get("attack_controller").getCurrentAnimation());

        // The damage source is the owner itself, so this must not give the hand a target.
        owner.method_5643(new class_1282(owner), 1);
        tick(selfHurtOwners, 1);
        assertNull(selfHurtOwners.method_5968());

        world.method_8649(mob);
        mob.method_5980(owner);
        GhostHandEntity kingsHand = ModEntitys.GHOSTHAND.create(world);
        // A fresh hand bound to the mob takes on the mob's target, here the player, after a single
        // tick.
        kingsHand.bindToOwner(mob);
        tick(kingsHand, 1);
        assertSame(owner, kingsHand.method_5968());

        // The hand is 150 ticks old when written. After loading it survives 50 ticks and is
        // removed on the next, at 201, so the age is carried through NBT along with the owner.
        tick(saved, 150);
        class_2487 nbt = new class_2487();
        saved.method_5652(nbt);
        GhostHandEntity loaded = ModEntitys.GHOSTHAND.create(world);
        loaded.method_5749(nbt);
        world.method_8649(loaded);
        assertSame(owner, loaded.getBoundOwner());
        tick(loaded, 50);
        assertFalse(loaded.removed);
        tick(loaded, 1);
        assertTrue(loaded.removed);

        // With this difficulty set, the hand is expected to remain in the world after 300 more
        // ticks, 301 in all.
        world.difficulty = class_1267.field_5801;
        tick(selfHurtOwners, 300);
        assertTrue(world.entities.contains(selfHurtOwners));
    }
}
