/*
 * Keeps one flower in the box as block-state data. GROUP picks a flower family, VARIANT picks the
 * entry within it, and FLOWER_MAP links item-id paths to those pairs in both directions. Using a
 * mapped flower or any eyeblossom item plants it and drops whatever was there before. Any other
 * held item falls through to the empty-hand handler, which pulls the flower out, and replacing the
 * block with another block drops the flower too. A planted eyeblossom keeps a 20-tick scheduled
 * tick going that switches VARIANT between closed (0) and open (1) as the world's time crosses day
 * and night.
 */
package com.meldalia.blockpack.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

/**
 * Flower box that holds one flower. Using a flower on it plants that flower and
 * pops out the previous one; using it with anything else pulls the flower out.
 * Eyeblossoms close by day and open by night.
 */
public class FlowerBoxBlock extends class_2248
{
    /**
     * Flower family stored in GROUP. method_15434 supplies the property value names, so renaming a
     * constant's string changes how saved states are read.
     */
    public enum Group implements class_3542
    {
        NONE("none"), VANILLA("vanilla"), TULIP("tulip"), CUSTOM("custom"), EYEBLOSSOM("eyeblossom");

        private final String name;

        Group(String name)
        {
            this.name = name;
        }

        @Override
        public String method_15434()
        {
            return this.name;
        }
    }

    /**
     * The (group, variant) pair one held item plants. Variant numbers only count within their own
     * group, so pairs from different groups can share a number.
     */
    private record Flower(Group group, int variant) {}

    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2754<Group> GROUP = class_2754.method_11850("flower_group", Group.class);
    /**
     * The range 0..8 fits the nine vanilla flowers exactly: dandelion is 0 and wither_rose is 8.
     * Tulips and custom flowers use 0-3, and eyeblossom uses 0-1, so a tenth vanilla flower would
     * need a larger bound.
     */
    public static final class_2758 VARIANT = class_2758.method_11867("flower_variant", 0, 8);

    /**
     * Measured in sixteenths of a block: 12 wide on x and z, from 2 to 14, so it is centred, and 8
     * high.
     */
    private static final class_265 SHAPE = class_2248.method_9541(2, 0, 2, 14, 8, 14);

    // Keys are item-id paths; eyeblossoms are matched by substring instead.
    private static final Map<String, Flower> FLOWER_MAP = new LinkedHashMap<>();
    /**
     * Each loop restarts i at 0, so a variant is the flower's position in its own list. For
     * example "poppy" maps to (VANILLA, 1) and "pink_tulip" maps to (TULIP, 2). Keys are bare
     * paths, so lookups ignore the namespace.
     */
    static
    {
        String[] vanilla = {"dandelion", "poppy", "lily_of_the_valley", "blue_orchid",
                "allium", "azure_bluet", "oxeye_daisy", "cornflower", "wither_rose"};
        for (int i = 0; i < vanilla.length; i++)
            FLOWER_MAP.put(vanilla[i], new Flower(Group.VANILLA, i));

        String[] tulips = {"white_tulip", "orange_tulip", "pink_tulip", "red_tulip"};
        for (int i = 0; i < tulips.length; i++)
            FLOWER_MAP.put(tulips[i], new Flower(Group.TULIP, i));

        String[] custom = {"celosia", "delphinium", "hollyhock", "primrose"};
        for (int i = 0; i < custom.length; i++)
            FLOWER_MAP.put(custom[i], new Flower(Group.CUSTOM, i));
    }

    public FlowerBoxBlock(class_4970.class_2251 settings)
    {
        super(settings);
        // The default state is empty: GROUP NONE with VARIANT 0.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043)
                .method_11657(GROUP, Group.NONE).method_11657(VARIANT, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        builder.method_11667(FACING, GROUP, VARIANT);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx)
    {
        // Takes its facing from the placement context, and the box is always placed empty.
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    // ========== shapes ==========

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx)
    {
        // A non-null per-state shape from BpShapes takes priority; otherwise the fixed centred box
        // is used. The collision shape below follows the same rule.
        class_265 override = BpShapes.selection(state);
        return override != null ? override : SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx)
    {
        class_265 override = BpShapes.collision(state);
        return override != null ? override : SHAPE;
    }

    // ========== planting and pulling ==========

    /** Daytime by the world's time of day; planted eyeblossoms are closed by day and open by night. */
    private static boolean isDay(class_1937 level)
    {
        // Day is the first 10000 ticks of each 24000-tick cycle. For example 30000 % 24000 = 6000
        // is day, while 13000 is night.
        return level.method_8532() % 24000L < 10000L;
    }

    /** The item id of whatever is currently growing here, or null. */
    @Nullable
    private static String currentFlowerId(class_2680 state)
    {
        Group group = state.method_11654(GROUP);
        int variant = state.method_11654(VARIANT);
        // Eyeblossoms have no map entry, so the id comes straight from VARIANT: 0 is closed and 1
        // is open.
        if (group == Group.EYEBLOSSOM)
            return variant == 0 ? "minecraft:closed_eyeblossom" : "minecraft:open_eyeblossom";
        // This is a linear reverse scan. It returns null for NONE, because no entry has that
        // group, and for any pair without an entry. Custom flowers get their own prefix, so
        // (CUSTOM, 2) gives "bf_blockpack:hollyhock".
        for (var entry : FLOWER_MAP.entrySet())
        {
            if (entry.getValue().group == group && entry.getValue().variant == variant)
                return (group == Group.CUSTOM ? "bf_blockpack:" : "minecraft:") + entry.getKey();
        }
        return null;
    }

    private static void popFlowerOut(class_1937 level, class_2338 pos, class_2680 state)
    {
        String id = currentFlowerId(state);
        if (id == null)
            return;
        // An id the item registry does not know comes back as the empty item field_8162, so
        // nothing is dropped.
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(id));
        if (item == class_1802.field_8162)
            return;
        class_1264.method_5449(level, pos.method_10263() + 0.5, pos.method_10264() + 0.5,
                pos.method_10260() + 0.5, new class_1799(item));
    }

    private void clearFlower(class_1937 level, class_2338 pos, class_2680 state)
    {
        // The drop has to happen here. This write keeps the same block, and method_9536 only drops
        // the flower when the block changes to a different block.
        popFlowerOut(level, pos, state);
        level.method_8652(pos, state.method_11657(GROUP, Group.NONE).method_11657(VARIANT, 0), 3);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level,
                                       class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit)
    {
        // Only the path of the held item's id is kept, so an item from any namespace with a
        // matching path counts.
        String heldPath = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();

        // plant a mapped flower or any eyeblossom; the same flower again does nothing
        Flower mapped = FLOWER_MAP.get(heldPath);
        // Mapped flowers are checked before the eyeblossom substring test.
        if (mapped != null)
        {
            if (!level.field_9236)
            {
                String currentId = currentFlowerId(state);
                String newId = (mapped.group == Group.CUSTOM ? "bf_blockpack:" : "minecraft:") + heldPath;
                // newId is built with the same prefix rule as currentFlowerId, so the two can be
                // compared directly. Using the flower that is already planted consumes nothing and
                // changes nothing.
                if (!newId.equals(currentId))
                {
                    popFlowerOut(level, pos, state);
                    // Creative-mode players keep their item; everyone else loses one from the
                    // stack.
                    if (!player.method_31549().field_7477)
                        stack.method_7934(1);
                    // This runs after popFlowerOut, which reads the old flower from the unchanged
                    // state parameter.
                    level.method_8652(pos, state.method_11657(GROUP, mapped.group)
                            .method_11657(VARIANT, mapped.variant), 3);
                }
            }
            // Both sides return the same result built from the client flag, even when nothing was
            // planted.
            return class_9062.method_55644(level.field_9236);
        }
        // The substring test accepts both closed and open eyeblossom items. The planted VARIANT
        // follows the time of day, not which item was held.
        if (heldPath.contains("eyeblossom"))
        {
            // Holding an eyeblossom over a planted eyeblossom does nothing, but still returns
            // success.
            if (!level.field_9236 && state.method_11654(GROUP) != Group.EYEBLOSSOM)
            {
                popFlowerOut(level, pos, state);
                if (!player.method_31549().field_7477)
                    stack.method_7934(1);
                playEyeblossomEffects(level, pos, isDay(level));
                level.method_8652(pos, state.method_11657(GROUP, Group.EYEBLOSSOM)
                        .method_11657(VARIANT, isDay(level) ? 0 : 1), 3);
                // Starts the 20-tick loop that method_9588 keeps alive.
                level.method_39279(pos, this, 20);
            }
            return class_9062.method_55644(level.field_9236);
        }

        // anything else falls through to empty-hand behaviour (pull the flower out)
        return class_9062.field_47731;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos,
                                       class_1657 player, class_3965 hit)
    {
        // Only the server changes anything, and an empty box is left alone.
        if (!level.field_9236 && state.method_11654(GROUP) != Group.NONE)
            clearFlower(level, pos, state);
        return class_1269.method_29236(level.field_9236);
    }

    // ========== eyeblossoms: close by day, open by night ==========

    private static void playEyeblossomEffects(class_1937 level, class_2338 pos, boolean closing)
    {
        // Closing plays at pitch 0.7 and opening at 1.2. Particles come only from the server
        // world: 4 of them, spread 0.2 on each axis, 0.7 above the block base.
        level.method_8396(null, pos, closing ? class_3417.field_28610 : class_3417.field_28607,
                class_3419.field_15245, 1.0F, closing ? 0.7F : 1.2F);
        if (level instanceof class_3218 server)
            server.method_14199(class_2398.field_28803, pos.method_10263() + 0.5, pos.method_10264() + 0.7,
                    pos.method_10260() + 0.5, 4, 0.2, 0.2, 0.2, 0.0);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean notify)
    {
        super.method_9615(state, level, pos, oldState, notify);
        // Any state added here that already holds an eyeblossom starts the tick loop.
        if (state.method_11654(GROUP) == Group.EYEBLOSSOM)
            level.method_39279(pos, this, 20);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random)
    {
        // Returning without rescheduling ends the loop once the eyeblossom is gone.
        if (state.method_11654(GROUP) != Group.EYEBLOSSOM)
            return;
        int shouldBe = isDay(level) ? 0 : 1;
        // Effects and the write happen only when the stored value disagrees with the time, so each
        // day-night change triggers them once.
        if (state.method_11654(VARIANT) != shouldBe)
        {
            playEyeblossomEffects(level, pos, shouldBe == 0);
            level.method_8652(pos, state.method_11657(VARIANT, shouldBe), 3);
        }
        // Rescheduling every 20 ticks means a switch can trail the day boundary by up to about 20
        // ticks.
        level.method_39279(pos, this, 20);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean notify)
    {
        // The flower drops only when a different block takes this place; state changes within this
        // block keep it.
        if (!state.method_27852(newState.method_26204()))
            popFlowerOut(level, pos, state);
        super.method_9536(state, level, pos, newState, notify);
    }
}
