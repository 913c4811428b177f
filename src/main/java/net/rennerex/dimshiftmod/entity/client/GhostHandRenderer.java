/*
 * GeckoLib renderer that draws ghost hands through GhostHandModel.
 */
package net.rennerex.dimshiftmod.entity.client;

import net.minecraft.class_5617;
import net.rennerex.dimshiftmod.entity.custom.GhostHandEntity;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GhostHandRenderer extends GeoEntityRenderer<GhostHandEntity> {
   public GhostHandRenderer(class_5617.class_5618 renderManager) {
      super(renderManager, new GhostHandModel());
      // Sets the inherited shadow radius to 0.6.
      this.field_4673 = 0.6F;
   }
}
