// Minecraft stand-in: boss bar.
package net.minecraft;

public class class_1259 {
    public float percent = 1;

    /**
     * The name, color and style are dropped, while vanilla keeps them.
     */
    public class_1259(class_2561 name, class_1260 color, class_1261 style) {
    }

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public enum class_1260 { field_5783 }

    public enum class_1261 { field_5790 }
}
