// Stand-in for Minecraft 1.21.1 (net.minecraft.screen.slot.CraftingResultSlot / ResultSlot, intermediary class_1734).
package net.minecraft;

import net.minecraft.standin.GameHooks;

/** The output slot: nothing can be put in; taking the result consumes the grid (one of each stack) as vanilla does. */
public class class_1734 extends class_1735 {
    private final class_8566 input;
    private final class_1657 player;
    private int amount;

    public class_1734(class_1657 player, class_8566 input, class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.player = player;
        this.input = input;
    }

    @Override public boolean method_7680(class_1799 stack) { return false; }

    @Override public class_1799 method_7671(int amount) {
        if (method_7681()) this.amount += Math.min(amount, method_7677().method_7947());
        return super.method_7671(amount);
    }
    @Override protected void method_7678(class_1799 stack, int amount) {
        this.amount += amount;
        method_7669(stack);
    }
    @Override protected void method_7672(int amount) { this.amount += amount; }
    /** onCrafted: (NeoForge posts ItemCraftedEvent here) the result container awards its last recipe to the player. */
    @Override protected void method_7669(class_1799 stack) {
        if (amount > 0) for (GameHooks.ItemCrafted hook : GameHooks.ITEM_CRAFTED) hook.crafted(player, stack, input);
        if (field_7871 instanceof class_1731 result) result.method_7664(player);
        amount = 0;
    }

    /** onTakeItem: each grid stack under the trimmed input loses one; remainders (of the vanilla crafting type's lookup) go back. */
    @Override public void method_7667(class_1657 player, class_1799 stack) {
        method_7669(stack);
        class_9694.class_9765 positioned = input.method_60501();
        class_9694 in = positioned.comp_2795();
        class_1937 world = player.method_37908();
        class_2371<class_1799> rest = world.method_8433().method_8128(class_3956.field_17545, in, world);
        for (int y = 0; y < in.method_59992(); y++)
            for (int x = 0; x < in.method_59991(); x++) {
                int slot = x + positioned.comp_2796() + (y + positioned.comp_2797()) * input.method_17398();
                class_1799 here = input.method_5438(slot), left = rest.get(x + y * in.method_59991());
                if (!here.method_7960()) {
                    input.method_5434(slot, 1);
                    here = input.method_5438(slot);
                }
                if (left.method_7960()) continue;
                if (here.method_7960()) input.method_5447(slot, left);
                else if (class_1799.method_31577(here, left)) {
                    left.method_7933(here.method_7947());
                    input.method_5447(slot, left);
                } else if (!this.player.method_31548().method_7394(left)) this.player.method_7328(left, false);
            }
    }
}
