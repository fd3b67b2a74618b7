package com.meldalia.blockpack.item;

import com.meldalia.blockpack.platform.Platform;
import com.meldalia.blockpack.platform.Services;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_5321;

/**
 * The Wrench — a vanilla-style configurator tool.
 *
 * <p>Holds a per-player <em>selection</em> (block position + index into that
 * block's editable property list). Left-click selects and <em>cycles</em>
 * the property; right-click <em>changes its value</em> on the selected block
 * even if you aren't looking at it, as long as it is close enough.
 */
public class WrenchItem extends class_1792 {

    /** Minimum time between left-click cycles on the same block. */
    private static final long CYCLE_COOLDOWN_MS = 300L;
    /** Selection persists this long before it must be re-selected. */
    private static final long SELECTION_TIMEOUT_MS = 10_000L;
    /** Maximum distance between the player and the selected block. */
    private static final double MAX_DISTANCE = 10.0;

    public WrenchItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
                                List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43471("tooltip.bf_blockpack.wrench")
                .method_27692(class_124.field_1080));
    }

    /**
     * Identifies the selected block by dimension and position. propIndex indexes editableProps for
     * that block, and lastUseMs drives both the cooldown and the timeout.
     */
    record Selection(class_5321<class_1937> dimension, class_2338 pos, int propIndex, long lastUseMs) {}
    /**
     * Keyed by player UUID. Entries are removed only when a selection fails or has nothing to
     * edit; otherwise they stay until overwritten.
     */
    static final Map<UUID, Selection> SELECTIONS = new ConcurrentHashMap<>();

    /**
     * Every property of the block except WATERLOGGED.
     */
    static List<class_2769<?>> editableProps(class_2680 state) {
        // Copies the list, so the removal below leaves the state's own collection untouched. Index
        // order follows method_28501.
        List<class_2769<?>> props = new ArrayList<>(state.method_28501());
        props.remove(class_2741.field_12508);
        return props;
    }

    private static void actionbar(class_1657 player, String text) {
        player.method_7353(class_2561.method_43470(text), true);
    }

    /**
     * The flag is set before the message is sent, so the notice appears once per player.
     */
    static void firstUseNotice(class_1657 player) {
        if (!Services.PLATFORM.getFlag(player, Platform.PlayerFlag.WRENCH_NOTICE_SEEN)) {
            Services.PLATFORM.setFlag(player, Platform.PlayerFlag.WRENCH_NOTICE_SEEN, true);
            player.method_7353(class_2561.method_43471("item.bf_blockpack.wrench.notice"), false);
        }
    }

    /**
     * LEFT-CLICK: select the block's first editable property — or, if already
     * selected here, advance to the next one. Cannot place blocks.
     */
    public static void selectOrCycleProperty(class_1657 player, class_1937 level, class_2338 pos) {
        // Shown even when the block turns out to have no editable properties.
        firstUseNotice(player);
        class_2680 state = level.method_8320(pos);
        List<class_2769<?>> props = editableProps(state);
        if (props.isEmpty()) {
            actionbar(player, "This block has no adjustable states");
            // Dropped, so a later right-click asks for a fresh selection.
            SELECTIONS.remove(player.method_5667());
            return;
        }
        long now = System.currentTimeMillis();
        Selection sel = SELECTIONS.get(player.method_5667());
        int index = 0;
        // Cycling happens only on the same block in the same dimension. Anywhere else the
        // selection restarts at index 0.
        if (sel != null && sel.pos().equals(pos) && sel.dimension() == level.method_27983()) {
            // Ignored clicks keep the old timestamp. With clicks at 0, 200 and 350 ms, the second
            // is dropped and the third advances.
            if (now - sel.lastUseMs() < CYCLE_COOLDOWN_MS) return;
            // Wraps around: with 3 properties, index 2 goes to 0.
            index = (sel.propIndex() + 1) % props.size();
        }
        SELECTIONS.put(player.method_5667(), new Selection(level.method_27983(), pos, index, now));
        class_2769<?> prop = props.get(index);
        actionbar(player, "Editing §e" + prop.method_11899() + "§r = §b" + valueOf(state, prop)
                + "§r (right-click to change)");
    }

    /** RIGHT-CLICK: change the selected property's value (server side only, never places). */
    private void cycleValue(class_1657 player, class_1937 level) {
        if (level.field_9236) return; // respond on the server only
        firstUseNotice(player);
        Selection sel = SELECTIONS.get(player.method_5667());
        // The selection is void if it is missing, in another dimension, older than 10 s, or beyond
        // MAX_DISTANCE from the player's block position.
        if (sel == null || sel.dimension() != level.method_27983()
                || System.currentTimeMillis() - sel.lastUseMs() > SELECTION_TIMEOUT_MS
                || !sel.pos().method_19771(player.method_24515(), MAX_DISTANCE)) {
            SELECTIONS.remove(player.method_5667());
            actionbar(player, "Left-click a block with the wrench to select it");
            return;
        }
        class_2680 state = level.method_8320(sel.pos());
        List<class_2769<?>> props = editableProps(state);
        if (props.isEmpty()) { SELECTIONS.remove(player.method_5667()); return; }
        // The block may have changed since it was selected. A saved index of 4 with only 2
        // properties becomes 1.
        int index = Math.min(sel.propIndex(), props.size() - 1);
        class_2769<?> prop = props.get(index);
        // Advances the property to its next value.
        class_2680 next = state.method_28493(prop);
        level.method_8652(sel.pos(), next, 3); // notify neighbours and clients
        // Refreshing the timestamp lets each right-click extend the 10 s window.
        SELECTIONS.put(player.method_5667(), new Selection(sel.dimension(), sel.pos(), index, System.currentTimeMillis()));
        actionbar(player, "§e" + prop.method_11899() + "§r → §b" + valueOf(next, prop));
    }

    private static <T extends Comparable<T>> String valueOf(class_2680 state, class_2769<T> property) {
        return property.method_11901(state.method_11654(property));
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        // Never place — cycle the selected property instead.
        if (context.method_8036() != null) cycleValue(context.method_8036(), context.method_8045());
        return class_1269.method_29236(context.method_8045().field_9236);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // Right-click in the air also edits the selected block.
        cycleValue(player, level);
        return class_1271.method_29237(player.method_5998(hand), level.field_9236);
    }
}
