// Fabric API stand-in: block settings.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_2498;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    public static FabricBlockSettings create() {
        return new FabricBlockSettings();
    }

    /**
     * Copies only hardness, resistance, opacity and sounds, while Fabric's copyOf copies every
     * setting.
     */
    public static FabricBlockSettings copyOf(class_4970 block) {
        FabricBlockSettings settings = create().strength(block.settings.hardness, block.settings.resistance);
        settings.opaque = block.settings.opaque;
        return settings.sounds(block.settings.sounds);
    }

    public FabricBlockSettings strength(float hardness, float resistance) {
        this.hardness = hardness;
        this.resistance = resistance;
        return this;
    }

    public FabricBlockSettings nonOpaque() {
        opaque = false;
        return this;
    }

    public FabricBlockSettings sounds(class_2498 sounds) {
        this.sounds = sounds;
        return this;
    }
}
