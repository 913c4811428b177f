/*
 * Four items are created as static fields and passed through registerItem under the "dimshift"
 * namespace while the class initializes. A listener is then hooked to append them to the item
 * group class_7706.field_41060 whenever that group's entries are modified. Calling
 * registerModItems is what triggers class initialization, so the static fields are all set first.
 */
package net.rennerex.dimshiftmod.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.rennerex.DimensionalShifter;
import net.rennerex.dimshiftmod.effect.MetalDetectorItem;
import net.rennerex.dimshiftmod.effect.staffV2;

public class Moditems {

	// Debug item
    public static final class_1792 DSD = registerItem("dsd", new MetalDetectorItem(new FabricItemSettings().maxCount(1)));

	// Staff
	public static final class_1792 STAFF = registerItem("staff", new class_1792(new FabricItemSettings().maxCount(1)));

    // Effect orb
	public static final class_1792 ORB = registerItem("orb", new class_1792(new FabricItemSettings().maxCount(16)));

	// Staff, second version
	public static final class_1792 WKS = registerItem("wks", new staffV2(new FabricItemSettings().maxCount(1)));

	// Add items to standard Ingredient Tab
    private static void addItemsToIngredientTabGroup(FabricItemGroupEntries entries) {
        // Entries are added in call order, so this sequence is the order the four items take in
        // the group.
        entries.method_45421(DSD);
		entries.method_45421(STAFF);
		entries.method_45421(ORB);
		entries.method_45421(WKS);
    }

	// Default registration of items.
    private static class_1792 registerItem(String name, class_1792 item) {
        // The key combines the fixed "dimshift" namespace with the given name, so "staff" yields
        // namespace "dimshift" and path "staff".
        return class_2378.method_10230(class_7923.field_41178, new class_2960("dimshift", name), item);
    }

    /**
     * The first call loads Moditems, which runs the four field initializers before this body's log
     * line and listener hook.
     */
    public static void registerModItems() {
        DimensionalShifter.LOGGER.info("Registering Mod Items for dimshift");

		// Built-in item group modifier event.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(Moditems::addItemsToIngredientTabGroup);
    }
}
