// Stand-in for GeckoLib's animation controller: asks its handler which animation plays
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final T animatable;
    public final String name;
    public final int transitionTicks;
    private final AnimationStateHandler<T> handler;
    private RawAnimation current;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionTicks = transitionTicks;
        this.handler = handler;
    }

    /**
     * Only asks the handler and stores its animation; GeckoLib's controller also plays keyframes
     * and transitions, while this stub never uses transitionTicks.
     */
    public RawAnimation process(float partialTick) {
        AnimationState<T> state = new AnimationState<>(animatable, partialTick);
        current = handler.handle(state) == PlayState.STOP ? null : state.animation;
        return current;
    }

    public RawAnimation getCurrentRawAnimation() {
        return current;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
