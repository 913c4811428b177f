/*
 * Points GeckoLib to the ghost hand's geometry, texture and animation files in the dimshift
 * namespace. Each method ignores its entity argument, so every hand uses the same three resources.
 */
package net.rennerex.dimshiftmod.entity.client;

import net.minecraft.class_2960;
import net.rennerex.dimshiftmod.entity.custom.GhostHandEntity;

import software.bernie.geckolib.model.GeoModel;

public class GhostHandModel extends GeoModel<GhostHandEntity> {
   @Override
   public class_2960 getModelResource(GhostHandEntity entity) {
      return new class_2960("dimshift", "geo/ghosthand.geo.json");
   }

   @Override
   public class_2960 getTextureResource(GhostHandEntity entity) {
      return new class_2960("dimshift", "textures/entity/mobgh.png");
   }

   @Override
   public class_2960 getAnimationResource(GhostHandEntity entity) {
      // Animation names the entity asks for, namely idle, walking and attack, must exist in this
      // file.
      return new class_2960("dimshift", "animations/ghosthand.animation.json");
   }
}
