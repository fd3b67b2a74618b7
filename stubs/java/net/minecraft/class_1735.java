// Stand-in for Minecraft 1.21.1 (net.minecraft.screen.slot.Slot, intermediary class_1735).
package net.minecraft;

import java.util.Optional;

public class class_1735 {
    private final int field_7875;         // index in the inventory
    public final class_1263 field_7871;   // inventory
    public int field_7874;                // id in the menu
    public final int field_7873, field_7872; // x, y

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.field_7875 = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    /** onQuickTransfer / onQuickCraft: what a quick move took counts as crafted. */
    public void method_7670(class_1799 newStack, class_1799 original) {
        int n = original.method_7947() - newStack.method_7947();
        if (n > 0) method_7678(original, n);
    }
    protected void method_7678(class_1799 stack, int amount) {} // onCrafted(stack, amount)
    protected void method_7672(int amount) {}                   // onTake(amount)
    protected void method_7669(class_1799 stack) {}             // onCrafted(stack)

    public void method_7667(class_1657 player, class_1799 stack) { method_7668(); } // onTakeItem
    public boolean method_7680(class_1799 stack) { return true; }                   // canInsert
    public class_1799 method_7677() { return field_7871.method_5438(field_7875); }  // getStack
    public boolean method_7681() { return !method_7677().method_7960(); }            // hasStack

    /** setStackNoCallbacks / set. */
    public void method_7673(class_1799 stack) {
        field_7871.method_5447(field_7875, stack);
        method_7668();
    }
    /** setStack / setByPlayer. */
    public void method_48931(class_1799 stack) { method_7673(stack); }

    public void method_7668() { field_7871.method_5431(); }   // markDirty
    public int method_7675() { return field_7871.method_5444(); } // getMaxItemCount
    public int method_7676(class_1799 stack) { return Math.min(method_7675(), stack.method_7914()); }
    public class_1799 method_7671(int amount) { return field_7871.method_5434(field_7875, amount); } // takeStack
    public boolean method_7674(class_1657 player) { return true; } // canTakeItems

    /** tryTakeStackRange. */
    public Optional<class_1799> method_34264(int min, int max, class_1657 player) {
        if (!method_7674(player)) return Optional.empty();
        if (!method_32754(player) && max < method_7677().method_7947()) return Optional.empty();
        class_1799 taken = method_7671(Math.min(min, max));
        if (taken.method_7960()) return Optional.empty();
        // The slot is emptied through method_7673, so a subclass's override of method_48931 is not
        // called here. Minecraft's tryTakeStackRange instead empties it through setStack, passing
        // the taken stack as the previous one.
        if (method_7677().method_7960()) method_7673(class_1799.field_8037);
        return Optional.of(taken);
    }
    /** takeStackRange. */
    public class_1799 method_32753(int min, int max, class_1657 player) {
        Optional<class_1799> taken = method_34264(min, max, player);
        taken.ifPresent(s -> method_7667(player, s));
        return taken.orElse(class_1799.field_8037);
    }
    /** insertStack(stack, count): returns what is left of stack. */
    public class_1799 method_32756(class_1799 stack, int count) {
        if (stack.method_7960() || !method_7680(stack)) return stack;
        class_1799 here = method_7677();
        int n = Math.min(Math.min(count, stack.method_7947()), method_7676(stack) - here.method_7947());
        if (n <= 0) return stack;
        // Both branches store through method_7673 and not method_48931. Minecraft's insertStack
        // stores through setStack, so a subclass override of method_48931 is skipped in this stub.
        if (here.method_7960()) method_7673(stack.method_7971(n));
        else if (class_1799.method_31577(here, stack)) {
            stack.method_7934(n);
            here.method_7933(n);
            method_7673(here);
        }
        return stack;
    }
    /** canTakePartial. */
    public boolean method_32754(class_1657 player) { return method_7674(player) && method_7680(method_7677()); }
}
