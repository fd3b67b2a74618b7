// Stand-in for Minecraft 1.21.1 (net.minecraft.inventory.SimpleInventory / SimpleContainer, intermediary class_1277).
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> stacks;

    public class_1277(int size) { stacks = class_2371.method_10213(size, class_1799.field_8037); }

    public int method_5439() { return stacks.size(); }
    public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }
    public class_1799 method_5438(int slot) { return slot >= 0 && slot < stacks.size() ? stacks.get(slot) : class_1799.field_8037; }
    public class_1799 method_5434(int slot, int amount) {
        class_1799 s = method_5438(slot).method_7960() || amount <= 0 ? class_1799.field_8037 : stacks.get(slot).method_7971(amount);
        if (!s.method_7960()) method_5431();
        return s;
    }
    public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        if (!s.method_7960()) stacks.set(slot, class_1799.field_8037);
        return s;
    }
    public void method_5447(int slot, class_1799 stack) {
        // The stack is stored with its count as given, while the game's SimpleInventory caps it to
        // the slot's maximum count.
        stacks.set(slot, stack);
        method_5431();
    }
    /**
     * markDirty does nothing here, while the game's SimpleInventory notifies the listeners added
     * to it.
     */
    public void method_5431() {}
    public boolean method_5443(class_1657 player) { return true; }
    public void method_5448() { stacks.clear(); }
}
