// Stand-in for Minecraft 1.21.1 (net.minecraft.inventory.Inventories / ContainerHelper, intermediary class_1262).
package net.minecraft;

public final class class_1262 {
    private class_1262() {}

    /** Writes the non-empty stacks as "Items": [{Slot: b, id, count, ...}]. */
    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (int i = 0; i < items.size(); i++) {
            class_1799 stack = items.get(i);
            if (stack.method_7960()) continue;
            class_2487 entry = (class_2487) stack.method_57358(registries);
            entry.method_10567("Slot", (byte) i);
            list.add(entry);
        }
        tag.method_10566("Items", list);
        return tag;
    }

    /** Reads "Items" back into their slots; other slots keep their content. */
    public static void method_5429(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 registries) {
        class_2499 list = tag.method_10554("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            int slot = entry.method_10571("Slot") & 255;
            if (slot < items.size()) items.set(slot, class_1799.method_57359(registries, entry));
        }
    }
}
