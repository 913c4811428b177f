// GeckoLib stand-in: entity renderer. It draws nothing; rendering runs the entity's animation controllers for one frame.
package software.bernie.geckolib.renderer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.EntityRenderer;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends EntityRenderer<T> {
    private final GeoModel<T> model;
    private Map<String, Double> animationLengths;

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    @Override
    public class_2960 method_3931(T entity) {
        return model.getTextureResource(entity);
    }

    public void render(T entity) {
        // The lengths are read once, from the first entity's animation resource, and reused for
        // every later entity; GeckoLib looks up each model's own animations.
        if (animationLengths == null) animationLengths = readLengths(model.getAnimationResource(entity));
        entity.getAnimatableInstanceCache().getManager().getAnimationControllers().values()
                .forEach(controller -> controller.process(animationLengths));
    }

    private static Map<String, Double> readLengths(class_2960 id) {
        Map<String, Double> lengths = new HashMap<>();
        InputStream in = GeoEntityRenderer.class.getResourceAsStream("/assets/" + id.namespace() + "/" + id.path());
        if (in == null) return lengths;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("animations").entrySet().forEach(entry -> {
                JsonElement length = entry.getValue().getAsJsonObject().get("animation_length");
                // A missing animation_length counts as 0 here, so a stage that plays once ends
                // after one frame; GeckoLib works the length out from the keyframes.
                lengths.put(entry.getKey(), length == null ? 0 : length.getAsDouble());
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lengths;
    }
}
