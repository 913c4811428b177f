// Minecraft stand-in: block entity.
package net.minecraft;

public class class_2586 {
    public final class_2338 pos;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.pos = pos;
    }

    /**
     * This is empty here; the game's version marks the block entity's chunk as needing a save.
     */
    public void method_5431() {
    }

    public void method_11014(class_2487 nbt) {
    }

    public void method_11007(class_2487 nbt) {
    }
}
