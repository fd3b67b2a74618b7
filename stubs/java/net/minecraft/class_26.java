// Stand-in for Minecraft 1.21.1 (net.minecraft.world.PersistentStateManager / DimensionDataStorage, intermediary class_26).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Saved data by id; "disk" is an in-memory map of NBT files, read back through each type's loader. */
public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> disk = new HashMap<>();
    private final class_7225.class_7874 registries;

    public class_26(class_7225.class_7874 registries) { this.registries = registries; }

    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        T state = get(type, id);
        if (state == null) {
            state = type.constructor().get();
            loaded.put(id, state);
        }
        return state;
    }

    @SuppressWarnings("unchecked")
    private <T extends class_18> T get(class_18.class_8645<T> type, String id) {
        class_18 state = loaded.get(id);
        if (state == null && disk.containsKey(id)) {
            state = type.deserializer().apply(disk.get(id).method_10553().method_10562("data"), registries);
            loaded.put(id, state);
        }
        return (T) state;
    }

    /** Writes every dirty state to its "file". */
    public void saveAll() {
        loaded.forEach((id, state) -> { if (state.isDirty()) disk.put(id, state.save(registries)); });
    }

    /** Forgets the loaded states, as a restarted server does; the next get reads the files. */
    public void reload() { loaded.clear(); }
}
