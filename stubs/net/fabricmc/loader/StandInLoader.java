// Fabric Loader stand-in: the start. It reads fabric.mod.json, runs the mod's main and then its client
// entrypoints, fires each creative tab's event, and prints each registry's ids and each tab's entries.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.ItemConvertible;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class StandInLoader {
    private static Map<class_2960, FabricItemGroupEntries> tabs;

    /** Loads the mod once and returns each creative tab's entries. */
    public static synchronized Map<class_2960, FabricItemGroupEntries> load() throws IOException, ReflectiveOperationException {
        if (tabs != null) return tabs;
        JsonObject entrypoints = readJson("fabric.mod.json").getAsJsonObject("entrypoints");
        // Both the main and client arrays must be present, and client entrypoints always run;
        // Fabric treats each as optional and runs client ones only on a client.
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(entrypoint)).onInitialize();
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        }
        tabs = new LinkedHashMap<>();
        ItemGroupEvents.EVENTS.forEach((tab, event) -> {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            event.invoker().modifyEntries(entries);
            tabs.put(tab, entries);
        });
        return tabs;
    }

    public static JsonObject readJson(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(StandInLoader.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * Only plain class names with a public no-argument constructor work, while Fabric also accepts
     * adapter objects and Class::member references.
     */
    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    private static class_2960 idOf(ItemConvertible entry) {
        return entry instanceof class_2248 block ? class_7923.field_41175.getId(block) : class_7923.field_41178.getId((class_1792) entry);
    }

    public static void main(String[] args) throws Exception {
        load();
        for (class_2378<?> registry : class_7923.ALL) {
            System.out.println(registry.name + ": " + registry.ids());
        }
        tabs.forEach((tab, entries) -> System.out.println("tab " + tab + ": " + entries.entries.stream().map(StandInLoader::idOf).toList()));
    }
}
