/*
 * Sets up client-side rendering: three blocks are assigned render layers and three entity types
 * are given renderer factories. Reading ModBlocks and ModEntitys fields here causes those classes
 * to initialize if they have not already. WIZARDKING and GHOSTHAND each get two registrations:
 * first a GeoEntityRenderer built around their model, then their own renderer class. FIREBALL gets
 * only FireBallRenderer.
 */
package net.rennerex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.rennerex.dimshiftmod.blocks.ModBlocks;
import net.rennerex.dimshiftmod.entity.ModEntitys;
import net.rennerex.dimshiftmod.entity.client.FireBallRenderer;
import net.rennerex.dimshiftmod.entity.client.GhostHandModel;
import net.rennerex.dimshiftmod.entity.client.GhostHandRenderer;
import net.rennerex.dimshiftmod.entity.client.WizardKingModel;
import net.rennerex.dimshiftmod.entity.client.WizardKingRenderer;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DimensionalShifterClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// GHOSTBLOCK and ANTIGHOSTBLOCK share the layer returned by class_1921.method_23583().
		// INHIBITOR, two lines down, gets method_23581() instead.
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GHOSTBLOCK, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ANTIGHOSTBLOCK, class_1921.method_23583());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.INHIBITOR, class_1921.method_23581());

		// The lambda only stores how to build a renderer from the context. A new WizardKingModel
		// is created each time the lambda runs, not at registration.
		EntityRendererRegistry.register(ModEntitys.WIZARDKING,
				(context) -> {
					return new GeoEntityRenderer(context, new WizardKingModel());
				});
		EntityRendererRegistry.register(ModEntitys.GHOSTHAND, (context) -> {
			return new GeoEntityRenderer(context, new GhostHandModel());
		});

		EntityRendererRegistry.register(ModEntitys.WIZARDKING, WizardKingRenderer::new);
		EntityRendererRegistry.register(ModEntitys.GHOSTHAND, GhostHandRenderer::new);
		EntityRendererRegistry.register(ModEntitys.FIREBALL, FireBallRenderer::new);


	}
}
