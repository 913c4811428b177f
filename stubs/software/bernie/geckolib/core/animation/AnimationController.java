// GeckoLib stand-in: plays one animation at a time, chosen by its predicate or a trigger.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private static final Logger LOGGER = LoggerFactory.getLogger("geckolib");
    private final String name;
    private final AnimationStateHandler<T> predicate;
    private final Map<String, RawAnimation> triggerable = new HashMap<>();
    private RawAnimation triggered, current;
    private int stage;
    private double seconds;

    /**
     * The animatable and transitionTicks are ignored, so stages switch at once with no blending,
     * unlike in GeckoLib.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> predicate) {
        this.name = name;
        this.predicate = predicate;
    }

    public String getName() {
        return name;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerable.put(name, animation);
        return this;
    }

    public void tryTriggerAnimation(String name) {
        // An unknown name clears any pending trigger here; GeckoLib ignores the name and returns
        // false.
        triggered = triggerable.get(name);
    }

    public void setAnimation(RawAnimation animation) {
        if (!animation.equals(current)) play(animation);
    }

    /** The name of the animation playing, or null. */
    public String getCurrentAnimation() {
        return current == null ? null : current.stages.get(stage).name();
    }

    private void play(RawAnimation animation) {
        current = animation;
        stage = 0;
        seconds = 0;
    }

    /** Runs one frame (1/20 s); lengths holds each animation that the model's file names, with its length in seconds. */
    public void process(Map<String, Double> lengths) {
        if (triggered != null) play(triggered);
        triggered = null;
        // The predicate still runs straight after a trigger and can stop it; GeckoLib lets the
        // triggered animation finish first.
        if (predicate.handle(new AnimationState<>(this)) == PlayState.STOP) current = null;
        if (current == null) return;
        RawAnimation.Stage playing = current.stages.get(stage);
        if (!lengths.containsKey(playing.name())) {
            LOGGER.warn("No animation {} in the model's animation file", playing.name());
            current = null;
            return;
        }
        seconds += 0.05;
        if (!playing.loop() && seconds >= lengths.get(playing.name()) - 1e-9) {
            seconds = 0;
            if (++stage == current.stages.size()) current = null;
        }
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
