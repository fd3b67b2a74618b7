// Stand-in for Minecraft 1.21.1 (net.minecraft.block.entity.LockableContainerBlockEntity / BaseContainerBlockEntity, intermediary class_2624).
package net.minecraft;

/** A block entity container over the list its subclass holds, opening the menu the subclass makes (lock and custom name not modelled). */
public abstract class class_2624 extends class_2586 implements class_1263, class_3908 {
    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

    protected abstract class_2561 method_17823();                          // getContainerName
    protected abstract class_1703 method_5465(int syncId, class_1661 inv); // createScreenHandler
    protected abstract class_2371<class_1799> method_11282();              // getHeldStacks
    protected abstract void method_11281(class_2371<class_1799> stacks);   // setHeldStacks

    public boolean method_5442() { return method_11282().stream().allMatch(class_1799::method_7960); }
    public class_1799 method_5438(int slot) { return method_11282().get(slot); }
    /**
     * A slot outside the list throws here, while the game returns the empty stack for it.
     */
    public class_1799 method_5434(int slot, int amount) {
        class_1799 s = method_5438(slot).method_7960() || amount <= 0 ? class_1799.field_8037 : method_5438(slot).method_7971(amount);
        if (!s.method_7960()) method_5431();
        return s;
    }
    public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        if (!s.method_7960()) method_11282().set(slot, class_1799.field_8037);
        return s;
    }
    /**
     * The stack is stored as given; the game also caps its count at the container's maximum stack
     * size before marking the entity dirty.
     */
    public void method_5447(int slot, class_1799 stack) {
        method_11282().set(slot, stack);
        method_5431();
    }
    /** canPlayerUse: still this block's entity, and the player within 8 blocks. */
    public boolean method_5443(class_1657 player) {
        if (field_11863 == null || field_11863.method_8321(field_11867) != this) return false;
        double dx = player.method_23317() - field_11867.method_10263() - 0.5, dy = player.method_23318() - field_11867.method_10264() - 0.5,
                dz = player.method_23321() - field_11867.method_10260() - 0.5;
        return dx * dx + dy * dy + dz * dz <= 64.0;
    }
    public void method_5448() { method_11282().clear(); }

    @Override public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) { return method_5465(syncId, inv); }
    @Override public class_2561 method_5476() { return method_17823(); }
}
