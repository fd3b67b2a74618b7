package com.meldalia.blockpack.block.entity;

import com.meldalia.blockpack.block.CardboardBoxBlock;

import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_3917;
import net.minecraft.class_7225;

/** Storage for the cardboard box: one 54-slot inventory, shown with as many
 *  rows as the box's current cluster allows.
 *
 *  ANIMATION: openCount tracks the non-spectator viewers; the first one to open
 *  marks the cluster open and the last one to close marks it closed again. */
public class CardboardBoxBlockEntity extends class_2624 {

    public static final int MAX_SLOTS = 54;

    /**
     * Always MAX_SLOTS long, whatever the cluster. A smaller menu only shows the first rows of
     * these slots.
     */
    private class_2371<class_1799> items = class_2371.method_10213(MAX_SLOTS, class_1799.field_8037);
    private int openCount;

    public CardboardBoxBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CARDBOARD_BOX.get(), pos, state);
    }

    /** Menu rows for a cluster's element count. */
    public static int rowsFor(int clusterN) {
        // Nine slots per row: one element shows 9, two show 36, three show all 54. Any other
        // count, including 0 or more than 3, falls back to one row.
        return switch (clusterN) {
            case 2 -> 4;
            case 3 -> 6;
            default -> 1;
        };
    }

    /**
     * Must return the generic type with exactly this many rows. The fallback matches rowsFor's
     * one-row default.
     */
    private static class_3917<?> menuTypeFor(int rows) {
        return switch (rows) {
            case 4 -> class_3917.field_18666;
            case 6 -> class_3917.field_17327;
            default -> class_3917.field_18664;
        };
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.bf_blockpack.cardboard_box");
    }

    /** Rows follow the current cluster state at open time; the stored
     *  inventory always keeps all 54 slots. Without a level the box counts
     *  as a single element. */
    @Override
    protected class_1703 method_5465(int id, class_1661 inv) {
        int n = field_11863 != null ? CardboardBoxBlock.clusterAt(field_11863, field_11867, method_11010()).n() : 1;
        int rows = rowsFor(n);
        return new class_1707(menuTypeFor(rows), id, inv, this, rows);
    }

    @Override
    public int method_5439() {
        return MAX_SLOTS;
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return items;
    }

    @Override
    protected void method_11281(class_2371<class_1799> items) {
        this.items = items;
    }

    @Override
    public void method_5435(class_1657 player) {
        if (player.method_7325() || field_11863 == null) return;
        // Only the first viewer marks the cluster open.
        if (++openCount == 1) {
            CardboardBoxBlock.setClusterOpen(field_11863, field_11867, method_11010(), true);
        }
    }

    @Override
    public void method_5432(class_1657 player) {
        if (player.method_7325() || field_11863 == null) return;
        // Clamped so a close without a matching open cannot push the count below zero. The count
        // is not saved with the block.
        openCount = Math.max(0, openCount - 1);
        if (openCount == 0) {
            CardboardBoxBlock.setClusterOpen(field_11863, field_11867, method_11010(), false);
        }
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Reset first so slots absent from the tag end up empty instead of keeping earlier stacks.
        items = class_2371.method_10213(MAX_SLOTS, class_1799.field_8037);
        class_1262.method_5429(tag, this.items, registries);
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5426(tag, this.items, registries);
    }
}
