package com.meldalia.blockpack.menu;

import com.meldalia.blockpack.block.WorkbenchBlock;
import com.meldalia.blockpack.crafting.ModCrafting;
import com.meldalia.blockpack.platform.Services;

import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1662;
import net.minecraft.class_1715;
import net.minecraft.class_1729;
import net.minecraft.class_1731;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3914;
import net.minecraft.class_3955;
import net.minecraft.class_5421;
import net.minecraft.class_8786;
import net.minecraft.class_9694;

/**
 * The workbench's 3x3 crafting menu. It works like the vanilla crafting table, but matches only
 * recipes of the workbench recipe type.
 *
 * <p>Slots: 0 result, 1-9 the grid row by row, 10-36 the player inventory, 37-45 the hotbar.
 */
public class WorkbenchMenu extends class_1729<class_9694, class_3955> {

    public static final int RESULT_SLOT = 0;
    private static final int GRID_START = 1;
    private static final int GRID_END = 10;
    private static final int INV_START = 10;
    private static final int HOTBAR_START = 37;
    private static final int HOTBAR_END = 46;
    /** Squared distance (8 blocks) beyond which the menu closes. */
    private static final double MAX_DISTANCE_SQ = 64.0;

    private final class_1715 craftSlots = new class_1715(this, 3, 3);
    private final class_1731 resultSlots = new class_1731();
    /** Level and position of the workbench piece that opened the menu; empty on the client. */
    private final class_3914 access;
    private final class_1657 player;
    /** Set while the recipe book fills the grid, so the result is worked out once at the end. */
    private boolean placingRecipe;

    /** Client-side constructor, used by the menu type. */
    public WorkbenchMenu(int id, class_1661 inventory) {
        this(id, inventory, class_3914.field_17304);
    }

    public WorkbenchMenu(int id, class_1661 inventory, class_3914 access) {
        super(ModCrafting.WORKBENCH_MENU.get(), id);
        this.access = access;
        this.player = inventory.field_7546;
        // Slot order is fixed: JEI, EMI and the recipe book address slots by index.
        method_7621(new ResultSlot(player, craftSlots, resultSlots, 0, 124, 35));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                method_7621(new class_1735(craftSlots, col + row * 3, 30 + col * 18, 17 + row * 18));
            }
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                method_7621(new class_1735(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            method_7621(new class_1735(inventory, col, 8 + col * 18, 142));
        }
    }

    /** Recomputes the result on the server whenever the grid changes. */
    @Override
    public void method_7609(class_1263 container) {
        if (!placingRecipe) access.method_17393((level, pos) -> updateResult(level));
    }

    private void updateResult(class_1937 level) {
        if (level.field_9236) return;
        class_9694 input = craftSlots.method_59961();
        class_1799 result = class_1799.field_8037;
        // Only the workbench type is searched, so vanilla crafting recipes never match here.
        Optional<class_8786<class_3955>> match = level.method_8433()
                .method_8132(ModCrafting.WORKBENCH_RECIPE_TYPE.get(), input, level);
        if (match.isPresent()) {
            resultSlots.method_7662(match.get());
            result = match.get().comp_1933().method_8116(input, level.method_30349());
        } else {
            resultSlots.method_7662(null);
        }
        resultSlots.method_5447(0, result);
    }

    /** Open while a workbench piece still stands at the position and the player is near it. */
    @Override
    public boolean method_7597(class_1657 player) {
        return access.method_17396((level, pos) ->
                level.method_8320(pos).method_26204() instanceof WorkbenchBlock
                        && player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5,
                        pos.method_10260() + 0.5) <= MAX_DISTANCE_SQ, true);
    }

    /** The grid's contents go back to the player (or drop) when the menu closes. */
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        access.method_17393((level, pos) -> method_7607(player, craftSlots));
    }

    /**
     * Shift-click, as the vanilla crafting table does: result to inventory and hotbar (filling from
     * the end), inventory/hotbar first into the grid and then into the other section, grid to
     * inventory and hotbar.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 moved = class_1799.field_8037;
        class_1735 slot = field_7761.get(index);
        if (slot == null || !slot.method_7681()) return moved;
        class_1799 stack = slot.method_7677();
        moved = stack.method_7972();
        if (index == RESULT_SLOT) {
            if (!method_7616(stack, INV_START, HOTBAR_END, true)) return class_1799.field_8037;
            slot.method_7670(stack, moved);
        } else if (index >= INV_START && index < HOTBAR_END) {
            if (!method_7616(stack, GRID_START, GRID_END, false)) {
                boolean fits = index < HOTBAR_START
                        ? method_7616(stack, HOTBAR_START, HOTBAR_END, false)
                        : method_7616(stack, INV_START, HOTBAR_START, false);
                if (!fits) return class_1799.field_8037;
            }
        } else if (!method_7616(stack, INV_START, HOTBAR_END, false)) {
            return class_1799.field_8037;
        }
        if (stack.method_7960()) slot.method_7673(class_1799.field_8037);
        else slot.method_7668();
        if (stack.method_7947() == moved.method_7947()) return class_1799.field_8037;
        slot.method_7667(player, stack);
        // Whatever of the crafted result did not fit is dropped.
        if (index == RESULT_SLOT) player.method_7328(stack, false);
        return moved;
    }

    /** Double-click collecting never takes from the result slot. */
    @Override
    public boolean method_7613(class_1799 stack, class_1735 slot) {
        return slot.field_7871 != resultSlots && super.method_7613(stack, slot);
    }

    // ----- recipe book -----

    @Override
    public void method_59963() {
        placingRecipe = true;
    }

    @Override
    public void method_59964(class_8786<class_3955> recipe) {
        placingRecipe = false;
        access.method_17393((level, pos) -> updateResult(level));
    }

    @Override
    public void method_7654(class_1662 finder) {
        craftSlots.method_7683(finder);
    }

    @Override
    public void method_7657() {
        craftSlots.method_5448();
        resultSlots.method_5448();
    }

    @Override
    public boolean method_7652(class_8786<class_3955> recipe) {
        return recipe.comp_1933().method_17716() == ModCrafting.WORKBENCH_RECIPE_TYPE.get()
                && recipe.comp_1933().method_8115(craftSlots.method_59961(), player.method_37908());
    }

    @Override
    public int method_7655() {
        return RESULT_SLOT;
    }

    @Override
    public int method_7653() {
        return craftSlots.method_17398();
    }

    @Override
    public int method_7656() {
        return craftSlots.method_17397();
    }

    @Override
    public int method_7658() {
        return GRID_END;
    }

    @Override
    public class_5421 method_30264() {
        return class_5421.field_25763;
    }

    @Override
    public boolean method_32339(int index) {
        return index != RESULT_SLOT;
    }

    /**
     * The result slot: taking the result consumes one of each grid stack and puts back the
     * leftovers the workbench recipe leaves (an empty bucket, for example).
     */
    private final class ResultSlot extends class_1734 {

        ResultSlot(class_1657 player, class_1715 grid, class_1731 result, int index, int x, int y) {
            super(player, grid, result, index, x, y);
        }

        @Override
        public void method_7667(class_1657 taker, class_1799 stack) {
            // Awards the used recipe; on NeoForge this also posts the crafted event.
            method_7669(stack);
            // The input is trimmed to the used rows and columns; left/top place it in the grid.
            class_9694.class_9765 positioned = craftSlots.method_60501();
            class_9694 input = positioned.comp_2795();
            class_1937 level = taker.method_37908();
            Services.PLATFORM.setCraftingPlayer(taker);
            class_2371<class_1799> leftovers = level.method_8433()
                    .method_8128(ModCrafting.WORKBENCH_RECIPE_TYPE.get(), input, level);
            Services.PLATFORM.setCraftingPlayer(null);
            for (int row = 0; row < input.method_59992(); row++) {
                for (int col = 0; col < input.method_59991(); col++) {
                    int index = col + positioned.comp_2796() + (row + positioned.comp_2797()) * craftSlots.method_17398();
                    class_1799 inGrid = craftSlots.method_5438(index);
                    class_1799 left = leftovers.get(col + row * input.method_59991());
                    if (!inGrid.method_7960()) {
                        craftSlots.method_5434(index, 1);
                        inGrid = craftSlots.method_5438(index);
                    }
                    if (left.method_7960()) continue;
                    // A leftover goes into its emptied cell, merges with a matching stack, or
                    // goes to the player's inventory (dropped when full).
                    if (inGrid.method_7960()) {
                        craftSlots.method_5447(index, left);
                    } else if (class_1799.method_31577(inGrid, left)) {
                        left.method_7933(inGrid.method_7947());
                        craftSlots.method_5447(index, left);
                    } else if (!taker.method_31548().method_7394(left)) {
                        taker.method_7328(left, false);
                    }
                }
            }
        }
    }
}
