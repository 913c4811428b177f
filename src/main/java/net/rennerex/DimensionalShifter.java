package net.rennerex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1269;
import net.minecraft.class_1452;
import net.minecraft.class_1496;
import net.minecraft.class_1690;
import net.minecraft.class_1695;
import net.minecraft.class_4985;
import net.rennerex.dimshiftmod.ModBlockEntities;
import net.rennerex.dimshiftmod.blocks.ModBlocks;
import net.rennerex.dimshiftmod.effect.ModEffects;
import net.rennerex.dimshiftmod.entity.ModEntitys;
import net.rennerex.dimshiftmod.entity.custom.GhostHandEntity;
import net.rennerex.dimshiftmod.entity.custom.WizardKingEntity;
import net.rennerex.dimshiftmod.item.Moditems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DimensionalShifter implements ModInitializer {
	public static final String MOD_ID = "dimshift";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		// The three callbacks below each return field_5814 for a player with the spectator effect
		// and field_5811 otherwise. The hand, world and target never change the result.
		UseBlockCallback.EVENT.register((playerEntity, world, hand, blockHitResult) -> {
			// ModEffects.spectator is read inside each lambda when the event fires, so registering
			// effects later in this method does not affect these callbacks.
			if (playerEntity.method_6059(ModEffects.spectator.comp_349())) {
				return class_1269.field_5814;
			}
			return class_1269.field_5811;
		});

		AttackBlockCallback.EVENT.register((playerEntity, world, hand, blockPos, direction) -> {
			if (playerEntity.method_6059(ModEffects.spectator.comp_349())) {
				return class_1269.field_5814;
			}
			return class_1269.field_5811;
		});
		AttackEntityCallback.EVENT.register((playerEntity, world, hand, entity, hitResult) -> {
			if (playerEntity.method_6059(ModEffects.spectator.comp_349())) {
				return class_1269.field_5814;
			}
			return class_1269.field_5811;
		});

		// Here the check is inverted. Players without the effect get field_5811 at once. With it,
		// only the five entity classes listed below are refused.
		UseEntityCallback.EVENT.register((playerEntity, world, hand, entity, hitResult) -> {
			if (!playerEntity.method_6059(ModEffects.spectator.comp_349())) {
				return class_1269.field_5811;
			}
			// ❌ If rideable vehicle or animal, block
			if (
					entity instanceof class_1690 ||
							entity instanceof class_1695 ||
							entity instanceof class_1496 ||
							entity instanceof class_1452 ||
							entity instanceof class_4985
			) {
				return class_1269.field_5814;
			}
			// ✅ Let vanilla logic run
			return class_1269.field_5811;
		});

		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Hello Fabric world!");

		// Only the two living entities get attributes. The renderers are client-only and are
		// registered in DimensionalShifterClient.
		FabricDefaultAttributeRegistry.register(
				ModEntitys.WIZARDKING, WizardKingEntity.createWizardKingAttributes());

		FabricDefaultAttributeRegistry.register(
				ModEntitys.GHOSTHAND, GhostHandEntity.createGhostHandAttributes());

		// Order matters: registerBlockEntities reads ModBlocks.INHIBITOR and assigns the type that
		// the Inhibitor2BlockEntity constructor reads, so no inhibitor block entity can be built
		// before that call.
		Moditems.registerModItems();
		ModEffects.registerEffects();
		ModBlocks.registerModBlocks();
		ModBlockEntities.registerBlockEntities();
	}
}
