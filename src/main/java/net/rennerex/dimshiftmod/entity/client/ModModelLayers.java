/*
 * Model layer ids for the wizard king and ghost hand, each pairing the dimshift entity id with a
 * main layer.
 */
package net.rennerex.dimshiftmod.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModModelLayers {
    public static final class_5601 WIZARDKING =
            new class_5601(new class_2960("dimshift", "wizardking"), "main");

    public static final class_5601 GHOSTHAND =
            new class_5601(new class_2960("dimshift", "ghosthand"), "main");
}
