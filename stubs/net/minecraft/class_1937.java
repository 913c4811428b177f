// Minecraft stand-in: world: keeps its entities, block entities (by position) and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final RandomSource field_9229 = new RandomSource();
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public class_1267 difficulty = class_1267.field_5802;

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public class_1267 method_8407() {
        return difficulty;
    }

    /**
     * A negative max distance still limits by its size, while vanilla treats it as no limit; here
     * a player exactly at the limit counts.
     */
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return entities.stream()
                .filter(e -> e instanceof class_1657 && e.method_5858(entity) <= maxDistance * maxDistance)
                .map(e -> (class_1657) e)
                .min(Comparator.comparingDouble(player -> player.method_5858(entity)))
                .orElse(null);
    }

    /**
     * Only the sound is kept, while vanilla uses the position, category, volume, pitch and
     * excluded player to play it to nearby players.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, SoundCategory category,
            float volume, float pitch) {
        sounds.add(sound);
    }
}
