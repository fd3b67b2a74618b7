// Stand-in for Minecraft 1.21.1 (net.minecraft.entity.player.PlayerInventory / Inventory, intermediary class_1661).
package net.minecraft;

import java.util.List;

/** Slots 0-8 hotbar, 9-35 main, 36-39 armour, 40 off hand. */
public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> all = List.of(field_7547, field_7548, field_7544);
    public int field_7545; // selected hotbar slot
    public final class_1657 field_7546;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    /**
     * The game gives an empty stack when the selected slot is not 0-8; this stub reads any index
     * straight from the main list.
     */
    public class_1799 method_7391() { return field_7547.get(field_7545); } // getMainHandStack

    /** insertStack: merges into matching stacks (held hand, off hand, then main), then empty slots; a creative
     *  player's leftovers vanish. True when the last pass took something. */
    public boolean method_7394(class_1799 stack) {
        // Damaged stacks take no separate path here; the game puts them whole into an empty slot.
        if (stack.method_7960()) return false;
        int before;
        do {
            before = stack.method_7947();
            stack.method_7939(addStack(stack));
        } while (!stack.method_7960() && stack.method_7947() < before);
        if (stack.method_7947() == before && field_7546.method_7337()) {
            stack.method_7939(0);
            return true;
        }
        return stack.method_7947() < before;
    }

    private int addStack(class_1799 stack) {
        int slot = roomFor(stack);
        if (slot < 0) slot = emptySlot();
        if (slot < 0) return stack.method_7947();
        class_1799 cur = method_5438(slot);
        int room = Math.min(stack.method_7947(), Math.min(stack.method_7914(), method_5444()) - cur.method_7947());
        if (room <= 0) return stack.method_7947();
        if (cur.method_7960()) method_5447(slot, stack.method_46651(room));
        else cur.method_7933(room);
        return stack.method_7947() - room;
    }

    private boolean fits(class_1799 cur, class_1799 stack) {
        return !cur.method_7960() && class_1799.method_31577(cur, stack) && cur.method_7946()
                && cur.method_7947() < Math.min(cur.method_7914(), method_5444());
    }
    private int roomFor(class_1799 stack) {
        if (fits(method_7391(), stack)) return field_7545;
        if (fits(field_7544.get(0), stack)) return 40;
        for (int i = 0; i < field_7547.size(); i++) if (fits(field_7547.get(i), stack)) return i;
        return -1;
    }
    private int emptySlot() {
        for (int i = 0; i < field_7547.size(); i++) if (field_7547.get(i).method_7960()) return i;
        return -1;
    }

    @Override public int method_5439() { return 41; }
    @Override public boolean method_5442() {
        for (class_2371<class_1799> l : all) for (class_1799 s : l) if (!s.method_7960()) return false;
        return true;
    }
    @Override public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> l : all) {
            if (slot < l.size()) return l.get(slot);
            slot -= l.size();
        }
        return class_1799.field_8037;
    }
    @Override public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> l : all) {
            if (slot < l.size()) { l.set(slot, stack); return; }
            slot -= l.size();
        }
    }
    @Override public class_1799 method_5434(int slot, int amount) {
        class_1799 s = method_5438(slot);
        return s.method_7960() ? class_1799.field_8037 : s.method_7971(amount);
    }
    @Override public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return s;
    }
    /**
     * Empty here; the game counts each change.
     */
    @Override public void method_5431() {}
    @Override public boolean method_5443(class_1657 player) { return !field_7546.isRemoved(); }
    @Override public void method_5448() { for (class_2371<class_1799> l : all) l.clear(); }

    /**
     * The game saves a list with armour slots numbered from 100 and the off hand at 150, and keeps
     * the selected slot in the player's data.
     */
    void writeNbt(class_2487 nbt, class_7225.class_7874 registries) {
        class_2371<class_1799> slots = class_2371.method_10213(41, class_1799.field_8037);
        for (int i = 0; i < 41; i++) slots.set(i, method_5438(i));
        class_1262.method_5426(nbt, slots, registries);
        nbt.method_10569("SelectedItemSlot", field_7545);
    }
    void readNbt(class_2487 nbt, class_7225.class_7874 registries) {
        class_2371<class_1799> slots = class_2371.method_10213(41, class_1799.field_8037);
        class_1262.method_5429(nbt, slots, registries);
        for (int i = 0; i < 41; i++) method_5447(i, slots.get(i));
        field_7545 = nbt.method_10550("SelectedItemSlot");
    }
}
