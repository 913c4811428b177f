/*
 * Points GeckoLib to the wizard king's geometry, texture and animation files in the dimshift
 * namespace. The entity argument is never read, so every wizard king shares these resources.
 */
package net.rennerex.dimshiftmod.entity.client;

import net.minecraft.class_2960;
import net.rennerex.dimshiftmod.entity.custom.WizardKingEntity;

import software.bernie.geckolib.model.GeoModel;

public class WizardKingModel extends GeoModel<WizardKingEntity> {
   @Override
   public class_2960 getModelResource(WizardKingEntity entity) {
      return new class_2960("dimshift", "geo/wizardking.geo.json");
   }

   @Override
   public class_2960 getTextureResource(WizardKingEntity entity) {
      return new class_2960("dimshift", "textures/entity/mobwk.png");
   }

   @Override
   public class_2960 getAnimationResource(WizardKingEntity entity) {
      // Any animation the wizard king requests by name must be defined in this file.
      return new class_2960("dimshift", "animations/wizardking.animation.json");
   }
}
