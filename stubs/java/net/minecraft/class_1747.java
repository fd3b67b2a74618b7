// Stand-in for Minecraft 1.21.1 (net.minecraft.item.BlockItem, intermediary class_1747).
package net.minecraft;

import java.util.List;
import net.minecraft.standin.GameHooks;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 method_7711() { return block; }

    @Override public class_1269 method_7884(class_1838 context) { return place(new class_1750(context)); }

    /** BlockItem.place: getStateForPlacement, canSurvive, setBlock, setPlacedBy, the loaders' placed hooks
     *  (false restores the old state), place sound, then one item used up (not in creative). */
    public class_1269 place(class_1750 ctx) {
        if (!ctx.canPlace()) return class_1269.field_5814;
        class_2680 state = block.method_9605(ctx);
        // Only survival is checked here; vanilla also refuses the spot when an entity's collision
        // box is in the way.
        if (state == null || !state.method_26184(ctx.method_8045(), ctx.method_8037())) return class_1269.field_5814;
        class_2338 pos = ctx.method_8037();
        class_1937 world = ctx.method_8045();
        class_1657 player = ctx.method_8036();
        class_1799 stack = ctx.method_8041();
        class_2680 old = world.method_8320(pos);
        if (!world.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_2680 placed = world.method_8320(pos);
        // Vanilla also copies block entity data from the stack and fires the block placement game
        // event; this stub does neither.
        if (placed.method_27852(state.method_26204())) placed.method_26204().method_9567(world, pos, placed, player, stack);
        if (player != null)
            for (GameHooks.BlockPlaced hook : List.copyOf(GameHooks.BLOCK_PLACED))
                if (!hook.placed(player, world, pos, world.method_8320(pos))) {
                    world.method_8652(pos, old, 11);
                    return class_1269.field_5814;
                }
        class_2498 sounds = placed.method_26231();
        world.method_8396(player, pos, sounds.method_10598(), class_3419.field_15245, (sounds.method_10597() + 1.0F) / 2.0F, sounds.method_10599() * 0.8F);
        if (player == null || !player.method_31549().field_7477) stack.method_7934(1);
        return class_1269.method_29236(world.field_9236);
    }

    @Override public String method_7876() { return block.method_9539(); }

    @Override public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        block.method_9568(stack, context, tooltip, type);
    }
}
