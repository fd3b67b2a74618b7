// Stand-in for Minecraft 1.21.1 (net.minecraft.world.PersistentState / SavedData, intermediary class_18).
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Supplier;

public abstract class class_18 {
    private boolean dirty;

    public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries);

    public void method_80() { dirty = true; } // markDirty
    public boolean isDirty() { return dirty; }

    /** The file content: {data: ...}; saving clears the dirty flag. */
    class_2487 save(class_7225.class_7874 registries) {
        class_2487 root = new class_2487();
        root.method_10566("data", method_75(new class_2487(), registries));
        dirty = false;
        return root;
    }

    /** PersistentState.Type / SavedData.Factory; the data fixer type is not used by the stand-in. */
    public record class_8645<T extends class_18>(Supplier<T> constructor, BiFunction<class_2487, class_7225.class_7874, T> deserializer, Object dataFixType) {}
}
