// Stand-in for GeckoLib's renderer: resolves the model's resources, runs the controllers, draws the cubes, then postRender and the layers
package software.bernie.geckolib.renderer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.joml.Matrix4f;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    List<GeoRenderLayer<T>> getRenderLayers();

    default void postRender(class_4587 matrices, T animatable, BakedGeoModel model, class_4597 vertexConsumers, class_4588 buffer, boolean isPreRender, float partialTick, int light, int overlay, int color) {
    }

    default void renderGeo(class_4587 matrices, T animatable, class_4597 vertexConsumers, float partialTick, int light, int overlay, boolean centreOnBlock) {
        GeoModel<T> model = getGeoModel();
        // Reads and parses the geo JSON again on every call; GeckoLib bakes each model once and
        // caches it.
        BakedGeoModel baked = new BakedGeoModel(json(model.getModelResource(animatable)));
        class_2960 texture = model.getTextureResource(animatable);
        resource(texture);
        JsonObject animations = null;
        // Animations are only looked up by name here and never played, so bones keep their rest
        // pose; GeckoLib applies the keyframes to the bones.
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManager().controllers) {
            RawAnimation raw = controller.process(partialTick);
            if (raw == null) continue;
            for (RawAnimation.Stage stage : raw.getAnimationStages()) {
                if (animations == null) {
                    class_2960 id = model.getAnimationResource(animatable);
                    if (id == null) throw new IllegalStateException("No animation file for " + controller.name);
                    animations = json(id).getAsJsonObject("animations");
                }
                if (animations == null || !animations.has(stage.animationName())) {
                    throw new IllegalStateException("Unable to find animation: " + stage.animationName() + " for " + animatable.getClass().getSimpleName());
                }
            }
        }
        class_1921 layer = class_1921.method_23580(texture);
        class_4588 buffer = vertexConsumers.getBuffer(layer);
        matrices.method_22903();
        if (centreOnBlock) matrices.method_22904(0.5, 0, 0.5);
        drawCubes(matrices.method_23760().method_23761(), baked.json(), buffer, light, overlay);
        matrices.method_22909();
        postRender(matrices, animatable, baked, vertexConsumers, buffer, false, partialTick, light, overlay, -1);
        for (GeoRenderLayer<T> renderLayer : getRenderLayers()) {
            renderLayer.render(matrices, animatable, baked, layer, vertexConsumers, buffer, partialTick, light, overlay);
        }
    }

    /**
     * Draws each cube as a plain box from its origin and size, ignoring bone pivots, rotation,
     * inflate and UV entries; every face spans the whole texture in white.
     */
    private static void drawCubes(Matrix4f m, JsonObject geo, class_4588 buffer, int light, int overlay) {
        if (!geo.has("minecraft:geometry")) return;
        for (JsonElement geometry : geo.getAsJsonArray("minecraft:geometry")) {
            JsonArray bones = geometry.getAsJsonObject().getAsJsonArray("bones");
            if (bones == null) continue;
            for (JsonElement bone : bones) {
                JsonArray cubes = bone.getAsJsonObject().getAsJsonArray("cubes");
                if (cubes == null) continue;
                for (JsonElement cube : cubes) {
                    JsonArray origin = cube.getAsJsonObject().getAsJsonArray("origin"), size = cube.getAsJsonObject().getAsJsonArray("size");
                    float[] o = new float[3], s = new float[3];
                    for (int i = 0; i < 3; i++) {
                        o[i] = origin.get(i).getAsFloat() / 16;
                        s[i] = size.get(i).getAsFloat() / 16;
                    }
                    for (int face = 0; face < 6; face++) {
                        int a = face / 2, side = face % 2, b = (a + 1) % 3, c = (a + 2) % 3;
                        for (int k = 0; k < 4; k++) {
                            int db = k == 1 || k == 2 ? 1 : 0, dc = k / 2;
                            float[] p = new float[3], n = new float[3];
                            p[a] = o[a] + side * s[a];
                            p[b] = o[b] + db * s[b];
                            p[c] = o[c] + dc * s[c];
                            n[a] = side * 2 - 1;
                            buffer.method_22918(m, p[0], p[1], p[2]).method_1336(255, 255, 255, 255).method_22913(db, dc)
                                    .method_22922(overlay).method_60803(light).method_22914(n[0], n[1], n[2]);
                        }
                    }
                }
            }
        }
    }

    private static URL resource(class_2960 id) {
        // Loads through the context class loader rather than Minecraft's resource manager, which
        // GeckoLib uses.
        URL url = Thread.currentThread().getContextClassLoader().getResource("assets/" + id.method_12836() + "/" + id.method_12832());
        if (url == null) throw new IllegalStateException("Missing GeckoLib resource: " + id);
        return url;
    }

    private static JsonObject json(class_2960 id) {
        try (Reader reader = new InputStreamReader(resource(id).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
