/*
 * Registers three entity types under the dimshift namespace in the entity type registry when the
 * class loads. Each type pairs an id with a constructor reference, a spawn group and a hitbox. The
 * wizard king and ghost hand share a spawn group and a 1 wide by 2 tall hitbox. The fireball uses
 * a different group and a small box. Any code that creates these entities, such as the staff,
 * reads these fields, which triggers the registration.
 */
package net.rennerex.dimshiftmod.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;
import net.rennerex.dimshiftmod.entity.custom.FireBallEntity;
import net.rennerex.dimshiftmod.entity.custom.GhostHandEntity;
import net.rennerex.dimshiftmod.entity.custom.WizardKingEntity;

public class ModEntitys {

    public static final class_1299<WizardKingEntity> WIZARDKING =
            class_2378.method_10230(class_7923.field_41177,
                    new class_2960("dimshift", "wizardking"),
                    FabricEntityTypeBuilder.create(class_1311.field_6294, WizardKingEntity::new).dimensions(class_4048.method_18385(1f, 2f)).build()
            );

    /**
     * Same group and size as the wizard king; this is the type the staff passes when constructing
     * hands.
     */
    public static final class_1299<GhostHandEntity> GHOSTHAND =
            class_2378.method_10230(class_7923.field_41177,
                    new class_2960("dimshift","ghosthand"),
                    FabricEntityTypeBuilder.create(class_1311.field_6294, GhostHandEntity::new).dimensions(class_4048.method_18385(1f, 2f)).build()
            );

    public static final class_1299<FireBallEntity> FIREBALL =
            class_2378.method_10230(class_7923.field_41177,
                    new class_2960("dimshift", "fireball"),
                    FabricEntityTypeBuilder.<FireBallEntity>create(class_1311.field_17715, FireBallEntity::new)
                            .dimensions(class_4048.method_18385(0.25f, 0.25f))
                            .build()
            );

}
