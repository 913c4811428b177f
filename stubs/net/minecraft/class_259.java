// Minecraft stand-in: voxel-shape helpers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL_CUBE = new class_265(List.of(new class_265.Box(0, 0, 0, 1, 1, 1)));

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 method_1077() {
        return FULL_CUBE;
    }

    public static class_265 method_17786(class_265 first, class_265... others) {
        // This only joins the box lists and keeps overlaps; the game's union merges the shapes.
        List<class_265.Box> boxes = new ArrayList<>(first.boxes());
        for (class_265 shape : others) boxes.addAll(shape.boxes());
        return new class_265(boxes);
    }
}
