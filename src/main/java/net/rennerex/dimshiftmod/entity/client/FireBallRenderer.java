/*
 * Renders fireball entities with the inherited projectile drawing and one fixed texture.
 */
package net.rennerex.dimshiftmod.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;
import net.rennerex.dimshiftmod.entity.custom.FireBallEntity;

public class FireBallRenderer extends class_876<FireBallEntity> {
    private static final class_2960 TEXTURE =
            new class_2960("dimshift", "textures/entity/fireball.png");

    public FireBallRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(FireBallEntity entity) {
        // The entity is ignored, so every fireball shares the one identifier built once in the
        // static field.
        return TEXTURE;
    }
}
