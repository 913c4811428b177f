// Minecraft stand-in: text.
package net.minecraft;

public record class_2561(String string, class_124 formatting) {
    public static class_2561 method_43470(String string) {
        return new class_2561(string, null);
    }

    public class_2561 method_27692(class_124 formatting) {
        // This makes a new text that replaces the formatting; the game's version adds the
        // formatting to this text's style and returns the same text.
        return new class_2561(string, formatting);
    }
}
