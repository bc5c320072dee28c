// Stand-in for GeckoLib's baked model: the parsed geo JSON
package software.bernie.geckolib.cache.object;

import com.google.gson.JsonObject;

public record BakedGeoModel(JsonObject json) {
}
