// Minecraft stand-in: boss bar.
package net.minecraft;

public class class_1259 {
    public final class_2561 name;
    public final class_1260 color;
    public final class_1261 style;
    public float percent = 1;

    public class_1259(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
        this.color = color;
        this.style = style;
    }

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public enum class_1260 { field_5783 }

    public enum class_1261 { field_5790 }
}
