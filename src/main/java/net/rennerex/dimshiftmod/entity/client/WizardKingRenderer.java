/*
 * GeckoLib renderer that draws wizard kings through WizardKingModel.
 */
package net.rennerex.dimshiftmod.entity.client;

import net.minecraft.class_5617;
import net.rennerex.dimshiftmod.entity.custom.WizardKingEntity;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WizardKingRenderer extends GeoEntityRenderer<WizardKingEntity> {
   public WizardKingRenderer(class_5617.class_5618 renderManager) {
      super(renderManager, new WizardKingModel());
      // Sets the inherited shadow radius to 0.6.
      this.field_4673 = 0.6F;
   }
}
