/*
 * Hostile-type mob bound by UUID to an owner, such as the player who used the staff. Its goals
 * follow the owner, attack whoever hurt the owner or whatever a mob owner targets, and otherwise
 * wander, while its targeting check refuses everything whenever no owner can be resolved. Outside
 * peaceful difficulty it removes itself after living more than 200 server ticks; that count is
 * saved with the owner UUID, so reloading does not reset it. Two GeckoLib controllers play idle or
 * walking and a triggered attack animation, switched by the swinging flag.
 */
package net.rennerex.dimshiftmod.entity.custom;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1366;
import net.minecraft.class_1371;
import net.minecraft.class_1379;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GhostHandEntity extends class_1588 implements GeoEntity {

    private static final int MAX_HEALTH = 50;
    /**
     * Removal happens on the first tick where the count exceeds this, which is the 201st counted
     * tick.
     */
    private static final int DESPAWN_TICKS = 200;

    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Only the UUID is stored and the owner entity is looked up on demand; null means the hand was
     * never bound.
     */
    private UUID ownerUuid;
    private int lifetimeTicks = 0;
    /**
     * Set when an attack starts. While true, the movement controller stops and the attack
     * controller keeps playing.
     */
    private boolean swinging = false;

    public GhostHandEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // No experience is dropped on death.
        this.field_6194 = 0;
    }

    public static class_5132.class_5133 createGhostHandAttributes() {
        // Starts from the hostile mob defaults and overrides max health to 50, attack damage to
        // 10, movement speed to 0.23 and follow range to 64.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, MAX_HEALTH)
                .method_26868(class_5134.field_23721, 10.0D)
                .method_26868(class_5134.field_23719, 0.23D)
                .method_26868(class_5134.field_23717, 64.0D);
    }

    @Override
    protected void method_5959() {
        // Lower numbers take precedence. Following and melee share priority 1, so neither can
        // interrupt the other once running. Priorities 2 and 3 only run when the higher goals
        // leave their controls free.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new FollowOwnerGoal(this, 1.2, 3.0F, 10.0F, false));
        this.field_6201.method_6277(1, new class_1366(this, 1.0, true));
        this.field_6201.method_6277(2, new class_1379(this, 1.0));
        this.field_6201.method_6277(3, new class_1371(this));

        // Fighting the owner's attacker comes before copying a mob owner's target.
        this.field_6185.method_6277(1, new OwnerHurtByTargetGoal(this));
        this.field_6185.method_6277(2, new OwnerHurtTargetGoal(this));
    }

    /**
     * Starts beyond minDistance and continues until the hand is back within it. With 3, a hand
     * 5 blocks away has a squared distance of 25. That is over 9, so the goal starts and goes on.
     */
    public static class FollowOwnerGoal extends class_1352 {
        private final GhostHandEntity entity;
        /**
         * Cached by the start check and reused by the continue check and tick, so the owner is not
         * looked up again while the goal runs.
         */
        private class_1309 owner;
        private final double speed;
        private final float minDistance;
        private final float maxDistance;

        public FollowOwnerGoal(GhostHandEntity entity, double speed, float minDist, float maxDist, boolean teleportToOwner) {
            this.entity = entity;
            this.speed = speed;
            this.minDistance = minDist;
            this.maxDistance = maxDist;
            // Claims movement and looking, so lower-priority goals using those controls pause
            // while it runs.
            this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
        }

        private class_1309 getOwner() {
            return entity.getBoundOwner();
        }

        @Override
        public boolean method_6264() {
            owner = getOwner();
            if (owner == null) return false;
            double distance = entity.method_5858(owner);
            return distance > minDistance * minDistance;
        }

        @Override
        public boolean method_6266() {
            if (owner == null) return false;
            double distance = entity.method_5858(owner);
            return distance > minDistance * minDistance;
        }

        @Override
        public void method_6268() {
            if (owner != null) {
                // The path is re-issued every tick, so the route keeps up with a moving owner.
                entity.method_5942().method_6335(owner, speed);
            }
        }

        @Override
        public void method_6270() {
            // Clears the path once the hand is close enough, so it does not keep pushing into the
            // owner.
            entity.method_5942().method_6340();
        }
    }

    public static class OwnerHurtByTargetGoal extends class_1352 {
        private final GhostHandEntity entity;
        private class_1309 owner;
        private class_1309 attacker;

        public OwnerHurtByTargetGoal(GhostHandEntity entity) {
            this.entity = entity;
            // Claims only the target control, so it can run alongside the movement goals.
            this.method_6265(EnumSet.of(class_4134.field_18408));
        }

        private class_1309 getOwner() {
            return entity.getBoundOwner();
        }

        @Override
        public boolean method_6264() {
            owner = getOwner();
            if (owner == null) return false;
            // The owner's last recorded attacker, which may be null.
            attacker = owner.method_6065();
            // canAttack goes through the hand's own targeting check, which also refuses the owner
            // itself.
            return attacker != null && canAttack(attacker);
        }

        @Override
        public void method_6269() {
            if (attacker != null) {
                // Sets the target and starts walking toward it at base speed, leaving the melee
                // goal to do the fighting.
                entity.method_5980(attacker);
                entity.method_5942().method_6335(attacker, 1.0);
            }
        }

        private boolean canAttack(class_1309 target) {
            return target != null && target != entity && entity.method_18395(target);
        }
    }

    public static class OwnerHurtTargetGoal extends class_1352 {
        private final GhostHandEntity entity;
        private class_1309 owner;
        private class_1309 target;

        public OwnerHurtTargetGoal(GhostHandEntity entity) {
            this.entity = entity;
            this.method_6265(EnumSet.of(class_4134.field_18408));
        }

        private class_1309 getOwner() {
            return entity.getBoundOwner();
        }

        @Override
        public boolean method_6264() {
            owner = getOwner();
            // Only a mob owner has a target to copy, so a player owner, as bound by the staff,
            // never starts this goal.
            if (owner != null && owner instanceof class_1308 mobOwner) {
                target = mobOwner.method_5968();
                return target != null && canAttack(target);
            }
            return false;
        }

        @Override
        public void method_6269() {
            if (target != null) {
                entity.method_5980(target);
                entity.method_5942().method_6335(target, 1.0);
            }
        }

        private boolean canAttack(class_1309 target) {
            return target != null && target != entity && entity.method_18395(target);
        }
    }



    @Override
    public boolean method_18395(class_1309 target) {
        // Rejects null targets, and every target while no owner can be resolved. On the client
        // getBoundOwner always gives null, so this returns false there.
        if (target == null) return false;
        class_1309 owner = getBoundOwner();
        if (owner == null) return false;

        // Don't target the owner
        if (target == owner) return false;

        // After the owner checks, the base targeting rules still apply.
        return super.method_18395(target);
    }

    public void bindToOwner(class_1309 owner) {
        // A null owner leaves any earlier binding in place.
        if (owner != null) {
            this.ownerUuid = owner.method_5667();
        }
    }

    @Nullable
    public class_1309 getBoundOwner() {
        // The client never resolves the owner, and on the server the lookup gives null for an
        // entity not loaded in this world.
        if (this.ownerUuid == null || this.method_37908().method_8608()) return null;
        if (this.method_37908() instanceof class_3218 serverWorld) {
            return (class_1309) serverWorld.method_14190(this.ownerUuid);
        }
        return null;
    }

    @Override
    public void method_5773() {
        // The base tick runs first. The lifetime count is server-only, so the client copy never
        // advances it.
        super.method_5773();

        if (!this.method_37908().method_8608()) {
            lifetimeTicks++;
            class_1267 difficulty = this.method_37908().method_8407();
            // Peaceful keeps hands alive without limit. On any other difficulty a hand is removed
            // when the count reaches 201.
            if (difficulty != class_1267.field_5801 && lifetimeTicks > DESPAWN_TICKS) {
                this.method_31472();
            }
        }
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        // Distance from players never removes the hand, so it relies on the lifetime rule above.
        return false;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // An unbound hand writes no owner key.
        if (ownerUuid != null) {
            nbt.method_25927("BoundOwner", ownerUuid);
        }
        nbt.method_10569("LifetimeTicks", lifetimeTicks);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("BoundOwner")) {
            this.ownerUuid = nbt.method_25926("BoundOwner");
        }
        // A missing key reads as 0, which restarts the count.
        this.lifetimeTicks = nbt.method_10550("LifetimeTicks");
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Both controllers blend over 5 ticks. The first loops idle or walking. The second only
        // plays the attack animation when triggered by name.
        controllerRegistrar.add(new AnimationController<>(this, "controller", 5, this::animationPredicate));
        controllerRegistrar.add(new AnimationController<>(this, "attack_controller", 5, this::attackAnimationPredicate)
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("attack")));
    }

    private <E extends GeoAnimatable> PlayState animationPredicate(AnimationState<E> event) {
        if (swinging) {
            return PlayState.STOP;
        }
        // Squared velocity over 0.01 means a speed above 0.1 blocks per tick. For example, (0.1,
        // 0, 0.05) gives 0.0125 and counts as moving.
        if (isMoving()) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("walking"));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
        return PlayState.CONTINUE;
    }

    private <E extends GeoAnimatable> PlayState attackAnimationPredicate(AnimationState<E> event) {
        if (swinging) {
            // A null current animation is taken as the attack having finished, so the flag is
            // cleared and the movement controller can resume.
            if (event.getController().getCurrentAnimation() == null) {
                swinging = false;
                return PlayState.STOP;
            }
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    public void swingAttack() {
        swinging = true;
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // The flag and trigger come before the base attack, so the swing plays even when the hit
        // itself fails.
        swingAttack();
        this.triggerAnim("attack_controller", "attack");
        return super.method_6121(target);
    }

    private boolean isMoving() {
        return this.method_18798().method_1027() > 0.01D;
    }

    // No hurt or death sounds for the ghost hand
    @Nullable
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    @Nullable
    @Override
    protected class_3414 method_6002() {
        return null;
    }
}
