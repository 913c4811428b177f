// Minecraft stand-in: abstract block and its settings.
package net.minecraft;

public abstract class class_4970 {
    public final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static class class_2251 {
        public float hardness, resistance;
        public boolean opaque = true;
        /**
         * Null default; vanilla's default is stone.
         */
        public class_2498 sounds;
    }
}
