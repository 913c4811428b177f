/*
 * Projectile that, on hitting an entity on the server, hurts and ignites a living target and plays
 * a sound at the target's position. It then removes itself whether or not the hit entity was
 * living.
 */
package net.rennerex.dimshiftmod.entity.custom;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3966;

public class FireBallEntity extends class_1665 {
    public FireBallEntity(class_1299<? extends FireBallEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected class_1799 method_7445() {
        return null;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // The base hit handler runs first, on both sides; the effects and removal below only
        // happen on the server.
        super.method_7454(entityHitResult);
        if (!this.method_37908().field_9236) {
            if (entityHitResult.method_17782() instanceof class_1309 target) {
                // Deals 2 damage, then sets the target burning for 5 seconds.
                target.method_5643(this.method_48923().method_48831() , 2);
                target.method_5639(5);
                // A null player means no nearby player is excluded from hearing the sound; volume
                // and pitch are both 1.
                this.method_37908().method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                        class_3417.field_15152,
                        this.method_5634(), 1.0F, 1.0F);
            }
            this.method_31472();
        }
    }
}
