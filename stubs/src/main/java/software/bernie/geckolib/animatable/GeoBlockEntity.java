// Stand-in for GeckoLib's animatable block entity
package software.bernie.geckolib.animatable;

public interface GeoBlockEntity extends GeoAnimatable {
}
