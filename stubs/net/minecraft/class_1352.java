// Minecraft stand-in: goal; one that is not overridden never starts.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    public enum class_4134 { field_18405, field_18406, field_18408 }

    public boolean method_6264() {
        return false;
    }

    public boolean method_6266() {
        return method_6264();
    }

    public void method_6269() {
    }

    public void method_6268() {
    }

    public void method_6270() {
    }

    public void method_6265(EnumSet<class_4134> controls) {
    }
}
