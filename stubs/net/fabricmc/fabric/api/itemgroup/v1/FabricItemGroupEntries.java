// Fabric API stand-in: a creative tab's entries, in the order added.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ItemConvertible;

public class FabricItemGroupEntries {
    public final List<ItemConvertible> entries = new ArrayList<>();

    public void method_45421(ItemConvertible item) {
        entries.add(item);
    }
}
