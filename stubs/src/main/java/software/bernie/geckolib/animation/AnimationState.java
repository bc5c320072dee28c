// Stand-in for GeckoLib's animation state passed to a controller's handler
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    public final T animatable;
    public final float partialTick;
    RawAnimation animation;

    public AnimationState(T animatable, float partialTick) {
        this.animatable = animatable;
        this.partialTick = partialTick;
    }

    public PlayState setAndContinue(RawAnimation animation) {
        // Stored on this state here; GeckoLib sets it on the controller.
        this.animation = animation;
        return PlayState.CONTINUE;
    }
}
