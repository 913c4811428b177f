// Minecraft stand-in: block-entity type and its builder.
package net.minecraft;

import java.util.Set;

public record class_2591<T extends class_2586>(Factory<T> factory, Set<class_2248> blocks) {
    public interface Factory<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    public record class_2592<T extends class_2586>(Factory<T> factory, Set<class_2248> blocks) {
        public static <T extends class_2586> class_2592<T> method_20528(Factory<T> factory, class_2248... blocks) {
            return new class_2592<>(factory, Set.of(blocks));
        }

        public class_2591<T> method_11034(Object dataFixerType) {
            return new class_2591<>(factory, blocks);
        }
    }
}
