/*
 * Registers the spectator status effect once, when the class is first loaded, under the id
 * dimshift:spectator, and keeps the registry entry for lookups such as the item toggle. Calling
 * registerEffects only logs, but it forces that class load.
 */
package net.rennerex.dimshiftmod.effect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.rennerex.DimensionalShifter;

public class ModEffects {

    public static final class_6880<class_1291> spectator =
            registerStatusEffect(new spectator_effect());


    /**
     * The id is fixed, so this helper can register only one effect.
     */
    private static class_6880<class_1291> registerStatusEffect(class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174,
                class_2960.method_43902("dimshift", "spectator"), effect);
    }

    public static void registerEffects() {
        DimensionalShifter.LOGGER.info("registering mod effects for dimshift");
    }
}
