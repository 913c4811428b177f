// Minecraft stand-in: data tracker: the entity values that the server sends to clients. A test carries
// them across with changedEntries and writeUpdatedEntries, as the server's entity tracker would.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, TrackedDataHandler<T> handler) {
        return new class_2940<>(nextId++);
    }

    public <T> void method_12784(class_2940<T> data, T value) {
        values.put(data, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        return (T) values.get(data);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        values.put(data, value);
    }

    public Map<class_2940<?>, Object> changedEntries() {
        return new HashMap<>(values);
    }

    public void writeUpdatedEntries(Map<class_2940<?>, Object> entries) {
        values.putAll(entries);
    }
}
