// Stand-in for Minecraft 1.21.1 (net.minecraft.inventory.CraftingInventory / TransientCraftingContainer, intermediary class_1715).
package net.minecraft;

import java.util.List;

/** A width x height grid that tells its menu about every change. */
public class class_1715 implements class_8566 {
    private final class_2371<class_1799> stacks;
    private final int width, height;
    private final class_1703 handler;

    public class_1715(class_1703 handler, int width, int height) {
        this.stacks = class_2371.method_10213(width * height, class_1799.field_8037);
        this.handler = handler;
        this.width = width;
        this.height = height;
    }

    public int method_5439() { return stacks.size(); }
    public boolean method_5442() { return stacks.stream().allMatch(class_1799::method_7960); }
    /**
     * A negative slot gives the empty stack in this stub, unlike Minecraft's crafting grid, which
     * checks only the upper bound and so throws on a negative slot.
     */
    public class_1799 method_5438(int slot) { return slot >= 0 && slot < stacks.size() ? stacks.get(slot) : class_1799.field_8037; }
    public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        if (!s.method_7960()) stacks.set(slot, class_1799.field_8037);
        return s;
    }
    public class_1799 method_5434(int slot, int amount) {
        class_1799 s = method_5438(slot).method_7960() || amount <= 0 ? class_1799.field_8037 : stacks.get(slot).method_7971(amount);
        if (!s.method_7960()) handler.method_7609(this);
        return s;
    }
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
        handler.method_7609(this);
    }
    public void method_5431() {}
    public boolean method_5443(class_1657 player) { return true; }
    public void method_5448() { stacks.clear(); }
    @Override public int method_17398() { return width; }
    @Override public int method_17397() { return height; }
    @Override public List<class_1799> method_51305() { return List.copyOf(stacks); }
}
