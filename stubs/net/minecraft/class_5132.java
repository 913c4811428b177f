// Minecraft stand-in: default attribute container.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public record class_5132(Map<class_5134, Double> values) {
    public static class class_5133 {
        private final Map<class_5134, Double> values = new EnumMap<>(class_5134.class);

        public class_5133 method_26868(class_5134 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() {
            // Shares the builder's map; the game copies it.
            return new class_5132(values);
        }
    }
}
