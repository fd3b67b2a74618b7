/*
 * Loads trade groups once from a bundled JSON resource and turns them into Wandering Trader
 * offers. Each call to fillOffers replaces the offer list with a new random draw in which every
 * group picks up to select distinct trades. toOffer converts each pick, resolving item ids through
 * the item registry, and discards the trade when its wanted or given item is unknown.
 */
package com.meldalia.blockpack.event;

import com.meldalia.blockpack.BlockPack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_9306;

/**
 * Builds the Wandering Trader offers from the bundled
 * {@code trades.json}. Trades whose item IDs fail lookup are
 * skipped.
 */
public final class TradeHandler {

    /**
     * Gson fills these public fields from the JSON, and fields left out keep these defaults, so a
     * bare trade costs one item, gives one and allows 8 uses.
     */
    public static class TradeDef {

        public String wantItem;
        public int wantCount = 1;
        public String wantItemB;
        public int wantCountB = 1;
        public String giveItem;
        public int giveCount = 1;
        public int maxUses = 8;
    }

    public static class TradeGroup {

        public int select = 1;
        public List<TradeDef> trades = new ArrayList<>();
    }

    /**
     * Top-level JSON shape: an object with a groups array.
     */
    private static class TradeFile {
        public java.util.List<TradeGroup> groups = new java.util.ArrayList<>();
    }

    private static java.util.List<TradeGroup> groups;

    private TradeHandler() {
    }

    /**
     * The list is cached on first use. If the resource is missing, unreadable or has no groups, an
     * empty list stays cached and the file is not read again.
     */
    private static java.util.List<TradeGroup> groups() {
        if (groups == null) {
            groups = new java.util.ArrayList<>();
            try (java.io.InputStream in = TradeHandler.class
                    .getResourceAsStream("/blockpack/trades.json")) {
                if (in != null) {
                    TradeFile f = new com.google.gson.Gson()
                            .fromJson(new java.io.InputStreamReader(
                                    in, java.nio.charset.StandardCharsets.UTF_8),
                                    TradeFile.class);
                    if (f != null && f.groups != null) {
                        groups = f.groups;
                    }
                }
            } catch (Exception e) {
                BlockPack.LOGGER.error("[Block Pack] Failed to read trades.json", e);
            }
        }
        return groups;
    }

    public static boolean hasTrades() {
        return !groups().isEmpty();
    }

    /** Fill {@code offers} with a fresh random draw from every {@link TradeGroup}. */
    public static void fillOffers(class_1916 offers, class_5819 random) {
        if (groups().isEmpty()) {
            return;
        }
        // The list is cleared only when there are groups to draw from, so an empty trade file
        // leaves the existing offers untouched.
        offers.clear();
        for (TradeGroup group : groups()) {
            java.util.List<TradeDef> pool = new java.util.ArrayList<>(group.trades);
            for (int i = 0; i < group.select && !pool.isEmpty(); i++) {
                // Drawing by removal keeps picks distinct: with select 2 and three trades, two
                // different trades appear, and select 5 yields all three. A trade with an unknown
                // item still uses up a draw, so a group can supply fewer offers than select.
                TradeDef def = pool.remove(random.method_43048(pool.size()));
                class_1914 offer = toOffer(def);
                if (offer != null) {
                    offers.add(offer);
                }
            }
        }
    }

    private static class_1914 toOffer(TradeDef t) {
        class_1792 want = item(t.wantItem);
        class_1792 give = item(t.giveItem);
        if (want == class_1802.field_8162 || give == class_1802.field_8162) {
            return null;
        }
        java.util.Optional<class_9306> costB = java.util.Optional.empty();
        // An unknown second cost item is simply left out, which gives a one-cost trade instead of
        // skipping the trade.
        if (t.wantItemB != null) {
            class_1792 b = item(t.wantItemB);
            if (b != class_1802.field_8162) {
                costB = java.util.Optional.of(new class_9306(b, t.wantCountB));
            }
        }
        class_1799 result = new class_1799(give);
        // The given count is clamped to 1 through the item's max stack size, e.g. 100 of a
        // 64-stack item gives 64 and 0 gives 1.
        result.method_7939(Math.max(1, Math.min(t.giveCount, result.method_7914())));
        return new class_1914(new class_9306(want, t.wantCount), costB, result,
                t.maxUses, 0, 0.05f);
    }

    private static class_1792 item(String id) {
        return class_7923.field_41178.method_10223(class_2960.method_60654(id));
    }
}
