/*
 * Defines a boss mob that fights players with two AI goals: a nested fireball goal that plays a
 * 20-tick wind-up and then fires a lead-aimed projectile, and a nested summon goal that after a
 * 50-tick cast places three ghost hands around it. Both goals write currentAttack through
 * setCurrentAttack, and the fireball goal also sets swinging. Each tick, method_5773 counts the
 * attack window down, copies both values into the data tracker on the server or out of it on a
 * client, and advances the summon cooldown. The GeckoLib predicates read those two fields to
 * choose walking, idle, summon or fireball animations, and a boss bar follows its health ratio.
 */
package net.rennerex.dimshiftmod.entity.custom;

import net.minecraft.class_124;
import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1374;
import net.minecraft.class_1379;
import net.minecraft.class_1400;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.rennerex.dimshiftmod.entity.ModEntitys;
import net.rennerex.dimshiftmod.item.Moditems;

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

/**
 * Boss mob with a fireball goal and a summon goal. Its animations are chosen from currentAttack
 * and swinging, which both goals write on the server and its data tracker carries to clients.
 */
public class WizardKingEntity extends class_1588 implements GeoEntity {
    public enum AttackType {
        NONE,
        FIREBALL,
        SUMMON
    }

    /**
     * Tracked copies of currentAttack, stored as its enum ordinal, and of swinging; both get
     * defaults in method_5693 and are written or read each tick in method_5773.
     */
    private static final class_2940<Integer> CURRENT_ATTACK = class_2945.method_12791(WizardKingEntity.class,
            class_2943.field_13327);
    private static final class_2940<Boolean> SWINGING = class_2945.method_12791(WizardKingEntity.class,
            class_2943.field_13323);
    /**
     * Set by the goals on the server; on a client it is replaced every tick by the tracked
     * ordinal, which must stay a valid index into AttackType.values().
     */
    private AttackType currentAttack = AttackType.NONE;
    private boolean swinging = false; // true while the fireball attack is being performed
    /**
     * Ticks left before method_5773 resets currentAttack to NONE; only setCurrentAttack raises it.
     */
    private int attackCooldown = 0;
    private static final int MAX_HEALTH = 200;
    /**
     * Progress is set every tick in method_5773, and players join or leave the bar in method_5837
     * and method_5742.
     */
    private final class_3213 bossBar = new class_3213(class_2561.method_43470("WizardKing").method_27692(class_124.field_1076),
            class_1259.class_1260.field_5783, class_1259.class_1261.field_5790);
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    public WizardKingEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 500;
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Defaults match the fields' starting values, NONE and false, so a client reads a valid
        // ordinal before the server's first write.
        this.field_6011.method_12784(CURRENT_ATTACK, AttackType.NONE.ordinal());
        this.field_6011.method_12784(SWINGING, false);
    }

    public static class_5132.class_5133 createWizardKingAttributes() {
        // Starts from class_1588.method_26918 and adds four attribute values, the first being
        // MAX_HEALTH of 200.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, MAX_HEALTH)
                .method_26868(class_5134.field_23721, 10.0)
                .method_26868(class_5134.field_23719, 0.23)
                .method_26868(class_5134.field_23717, 64.0f);
    }

    protected void method_5959() {
        // The goal selector checks lower numbers first, so the fireball goal (2) is ahead of
        // wandering (3) and summoning (4); the target selector looks for players.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1374(this, 1.5));
        // 20-tick cooldown against players within 16 blocks.
        this.field_6201.method_6277(2, new ThrowSnowballAtPlayerGoal(this, 20, 16.0));
        this.field_6201.method_6277(3, new class_1379(this, 1.0));
        // The 200 is counted in entity ticks through incrementCooldown, not in goal ticks.
        this.field_6201.method_6277(4, new SummonSkeletonsGoal(this, 200));
        this.field_6185.method_6277(1, new class_1400(this, class_1657.class, true));
    }


    /**
     * A wind-up flags FIREBALL and swinging and triggers the attack animation; the fireball leaves
     * on the 20th tick of animating.
     */
    public static class ThrowSnowballAtPlayerGoal extends class_1352 {
        private final WizardKingEntity wizard;
        private final int cooldownTicks;
        private final double attackRange;
        private int cooldown = 0;
        private int animationTick = 0;
        private static final int ANIMATION_DURATION = 20; // Duration of the attack animation in ticks
        private class_1657 target = null;
        private boolean isAnimating = false;

        public ThrowSnowballAtPlayerGoal(WizardKingEntity wizard, int cooldownTicks, double attackRange) {
            this.wizard = wizard;
            this.cooldownTicks = cooldownTicks;
            this.attackRange = attackRange;
        }

        @Override
        public boolean method_6264() {
            // Re-picks the nearest player within attackRange on each check; without passing
            // method_6057 the goal does not start.
            this.target = this.wizard.method_37908().method_18460(this.wizard, this.attackRange);
            return this.target != null && wizard.method_6057(this.target);
        }

        @Override
        public void method_6268() {
            if (this.target == null) return;

            wizard.method_5988().method_6226(this.target, 30.0f, 30.0f);

            // The tick that starts the wind-up also counts as animation tick 1, so the shot comes
            // on the 20th tick counting this one, and the cooldown decrement in the else branch is
            // skipped during the wind-up.
            if (this.cooldown <= 0 && !this.isAnimating) {
                wizard.setCurrentAttack(AttackType.FIREBALL);
                wizard.swinging = true;
                wizard.triggerAnim("attack_controller", "attack");
                this.isAnimating = true;
                this.animationTick = 0;
            }

            if (this.isAnimating) {
                this.animationTick++;
                if (this.animationTick >= ANIMATION_DURATION) {
                    wizard.shootFireballAt(this.target);
                    // After a shot, 20 decrements run, one per tick, before the next wind-up,
                    // giving about one fireball per 40 ticks while the target stays valid.
                    this.cooldown = this.cooldownTicks;
                    this.isAnimating = false;
                    wizard.setCurrentAttack(AttackType.NONE);
                    wizard.swinging = false;
                }
            } else {
                this.cooldown--;
            }
        }

        @Override
        public boolean method_6266() {
            // Compares squared distance with attackRange squared, 16*16=256, so no square root is
            // needed; leaving range or failing method_6057 stops the goal.
            return this.target != null && wizard.method_6057(this.target) && this.target.method_5858(this.wizard) <= this.attackRange * this.attackRange;
        }

        @Override
        public void method_6270() {
            this.target = null;
            // Cooldown goes back to 0, so a restarted goal begins a new wind-up at once, and an
            // interrupted wind-up never fires.
            this.cooldown = 0;
            this.isAnimating = false;
            wizard.setCurrentAttack(AttackType.NONE);
            wizard.swinging = false;
        }
    }

    /**
     * Runs a 50-tick cast and then spawns three ghost hands; because method_6266 only checks
     * isSummoning, it keeps running until the cast ends.
     */
    public static class SummonSkeletonsGoal extends class_1352 {
        private final WizardKingEntity wizard;
        private final int cooldownTicks;
        private int ticks;
        private int animationTick;
        private static final int ANIMATION_DURATION = 50; // Duration of the summon animation in ticks
        private boolean isSummoning = false;

        public SummonSkeletonsGoal(WizardKingEntity wizard, int cooldownTicks) {
            this.wizard = wizard;
            this.cooldownTicks = cooldownTicks;
            // Starting ticks at cooldownTicks lets the first summon happen as soon as a player is
            // in view.
            this.ticks = cooldownTicks;
            this.animationTick = 0;
        }

        @Override
        public boolean method_6264() {
            class_1657 target = wizard.method_37908().method_18460(this.wizard, 32.0D);
            // Needs a player within 32 blocks who passes method_6057, and at least cooldownTicks
            // entity ticks since the last finished summon.
            return !isSummoning && this.ticks >= this.cooldownTicks && target != null && wizard.method_6057(target);
        }

        @Override
        public void method_6269() {
            this.isSummoning = true;
            this.animationTick = 0;
            // This also opens a 50-tick window in setCurrentAttack, matching ANIMATION_DURATION
            // here, so the SUMMON state lasts for the whole cast.
            this.wizard.setCurrentAttack(AttackType.SUMMON);
        }

        @Override
        public void method_6268() {
            if (this.isSummoning) {
                this.animationTick++;
                if (this.animationTick >= ANIMATION_DURATION) {
                    spawnGhostHands();
                    this.wizard.setCurrentAttack(AttackType.NONE);
                    this.isSummoning = false;
                    // Ticks is reset only here and not in method_6270, so an interrupted cast
                    // keeps the old count and can start again right away.
                    this.ticks = 0;
                }
            }
        }

        @Override
        public boolean method_6266() {
            return this.isSummoning;
        }

        @Override
        public void method_6270() {
            this.isSummoning = false;
            this.wizard.setCurrentAttack(AttackType.NONE);
            this.animationTick = 0;
        }

        /**
         * Called from method_5773 once per entity tick; counting pauses during a cast.
         */
        public void incrementCooldown() {
            if (!this.isSummoning) ticks++;
        }

        private void spawnGhostHands() {
            class_1937 world = this.wizard.method_37908();
            double radius = 2.0;
            // Three hands at 0, 120 and 240 degrees with radius 2 give x,z offsets of (2, 0), (-1,
            // 1.73) and (-1, -1.73), all at the wizard's own y.
            double angleRadStep = 2.0 * Math.PI / 3.0; // 120 degrees in radians

            for (int i = 0; i < 3; i++) {
                double angle = angleRadStep * i;
                double x = this.wizard.method_23317() + Math.cos(angle) * radius;
                double z = this.wizard.method_23321() + Math.sin(angle) * radius;
                double y = this.wizard.method_23318();

                GhostHandEntity ghostHand = new GhostHandEntity(ModEntitys.GHOSTHAND, world);
                // Random yaw from 0 to 360 degrees, pitch 0.
                ghostHand.method_5808(x, y, z, world.field_9229.method_43057() * 360.0f, 0.0f);
                // Bound to this wizard before being added to the world.
                ghostHand.bindToOwner(this.wizard);
                world.method_8649(ghostHand);
            }
        }
    }

    public boolean isMoving() {
        // A squared speed above 0.01 means more than 0.1 blocks per tick; at or below that,
        // predicate picks the idle loop.
        return this.method_18798().method_1027() > 0.01;
    }

    public AttackType getCurrentAttack() {
        return this.currentAttack;
    }

    /**
     * Every non-NONE attack restarts the window (40 counts, or the summon's 50) after which
     * method_5773 clears it back to NONE.
     */
    public void setCurrentAttack(AttackType attack) {
        this.currentAttack = attack;
        // Setting NONE leaves attackCooldown running, so clearing an attack early neither shortens
        // nor restarts the window.
        if (attack != AttackType.NONE) {
            // 2 seconds at 20 tps, or the whole summon
            this.attackCooldown = attack == AttackType.SUMMON ? SummonSkeletonsGoal.ANIMATION_DURATION : 40;
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Progress is the ratio of method_6032 to method_6063; for example, 150 of 200 gives 0.75.
        this.bossBar.method_5408(this.method_6032() / this.method_6063());

        // Any attack set here falls back to NONE once its window ends, whether or not the goal that
        // set it has finished.
        if (this.attackCooldown > 0) {
            this.attackCooldown--;
        } else {
            if (currentAttack != AttackType.NONE) {
                currentAttack = AttackType.NONE;
            }
        }
        // The goals run on the server only; a client takes what they set from the data tracker.
        if (this.method_37908().method_8608()) {
            this.currentAttack = AttackType.values()[this.field_6011.method_12789(CURRENT_ATTACK)];
            this.swinging = this.field_6011.method_12789(SWINGING);
        } else {
            // Written after the countdown above, so clients see the value already reset to NONE
            // once the window ends.
            this.field_6011.method_12778(CURRENT_ATTACK, this.currentAttack.ordinal());
            this.field_6011.method_12778(SWINGING, this.swinging);
        }
        class_1657 target = this.method_37908().method_18460(this, 64.0D); // Nearest player within 64 blocks
        if (target != null && this.method_6057(target)) {
            this.method_5988().method_6226(target, 30.0f, 30.0f);
        }
        // Every goal entry is scanned each tick, so the summon cooldown advances whether or not
        // that goal is running.
        this.field_6201.method_35115().forEach(goalEntry -> {
            class_1352 goal = goalEntry.method_19058();
            if (goal instanceof SummonSkeletonsGoal summonGoal) {
                summonGoal.incrementCooldown();
            }
        });
    }

    /**
     * Aims ahead of the target from its current horizontal velocity, with a projectile speed of
     * 1.5 blocks per tick.
     */
    public void shootFireballAt(class_1309 target) {
        if (target == null) return;

        FireBallEntity fireball = new FireBallEntity(ModEntitys.FIREBALL, this.method_37908());
        double dx = target.method_23317() - this.method_23317();
        double dz = target.method_23321() - this.method_23321();
        double distance = Math.sqrt(dx * dx + dz * dz);
        double speed = 1.5;
        // Travel time in ticks comes from horizontal distance: 12 blocks gives 8 ticks, so a
        // target moving 0.2 per tick in x is aimed 1.6 blocks further along x. Vertical motion is
        // not predicted.
        double travelTime = distance / speed;
        double predictedX = target.method_23317() + target.method_18798().field_1352 * travelTime;
        double predictedZ = target.method_23321() + target.method_18798().field_1350 * travelTime;
        double predictedY = target.method_23323(0.5); // Aim at target's center

        double px = predictedX - this.method_23317();
        // Measured from eye height, the same point where the fireball is placed below.
        double py = predictedY - (this.method_23318() + this.method_18381(this.method_18376()));
        double pz = predictedZ - this.method_23321();
        double length = Math.sqrt(px * px + py * py + pz * pz);
        double vx = px / length;
        double vy = py / length;
        double vz = pz / length;


        // Each component shifts by at most 0.01 either way, and renormalising keeps the speed at
        // exactly 1.5.
        double inaccuracy = 0.02;
        vx += (this.field_5974.method_43058() - 0.5) * inaccuracy;
        vy += (this.field_5974.method_43058() - 0.5) * inaccuracy;
        vz += (this.field_5974.method_43058() - 0.5) * inaccuracy;
        length = Math.sqrt(vx * vx + vy * vy + vz * vz);
        vx /= length;
        vy /= length;
        vz /= length;

        fireball.method_18800(vx * speed, vy * speed, vz * speed);
        fireball.method_30634(this.method_23317(), this.method_23318() + this.method_18381(this.method_18376()), this.method_23321());
        this.method_37908().method_8649(fireball);
    }

    @Override
    protected void method_16077(class_1282 source, boolean causedByPlayer) {
        super.method_16077(source, causedByPlayer);
        if (this.method_37908() != null && !this.method_37908().field_9236) {
            class_1799 dropStack = new class_1799(Moditems.WKS);
            class_243 pos = this.method_19538();
            double x = pos.field_1352 + (this.field_5974.method_43058() - 0.5);
            double y = pos.field_1351 + 0.5;
            double z = pos.field_1350 + (this.field_5974.method_43058() - 0.5);
            class_1542 itemEntity = new class_1542(this.method_37908(), x, y, z, dropStack);
            this.method_37908().method_8649(itemEntity);
        }
    }

    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        // The same sound for every damage source.
        return class_3417.field_14964;
    }

    @Nullable
    protected class_3414 method_6002() {
        return class_3417.field_14608;
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        // Returns false for every distance.
        return false;
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Players are added here and removed in method_5742, so the bar goes only to players
        // passed to these two calls.
        this.bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.bossBar.method_14089(player);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Both controllers blend over 5 ticks; the fireball goal triggers "attack" on
        // attack_controller by these exact names.
        controllerRegistrar.add(new AnimationController<>(this, "controller", 5, this::predicate));
        controllerRegistrar.add(new AnimationController<>(this, "attack_controller", 5, this::attackPredicate)
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("attack1 \"fireball\"")));
    }

    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        // Stopping here hands the fireball animation to attack_controller, so no walk or idle loop
        // plays over it.
        if (swinging) {
            return PlayState.STOP; // Let attackPredicate handle the animation
        }
        // Summon is checked before movement, so the cast animation plays even while walking.
        if (this.currentAttack == AttackType.SUMMON) {
            event.getController().setAnimation(RawAnimation.begin().thenPlay("attack2  \"summon\""));
            return PlayState.CONTINUE;
        }
        if (isMoving()) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("walking"));
            return PlayState.CONTINUE;
        } else {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
            return PlayState.CONTINUE;
        }
    }

    private <E extends GeoAnimatable> PlayState attackPredicate(AnimationState<E> event) {
        if (swinging) {
            // When the triggered animation has finished, the controller has no current animation,
            // which clears swinging; on a client, method_5773 restores swinging from the tracker
            // on the next tick.
            if (event.getController().getCurrentAnimation() == null) {
                swinging = false;
                return PlayState.STOP;
            }
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }
}
