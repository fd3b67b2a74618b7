// Stand-in for Minecraft 1.21.1 (net.minecraft.server.network.ServerPlayerInteractionManager, intermediary class_3225).
package net.minecraft;

import net.minecraft.standin.GameHooks;

/** What the server does when its player uses, attacks or breaks. */
public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) { this.player = player; }

    /** interactBlock: the block's useItemOn, then on PASS_TO_DEFAULT (main hand) its useWithoutItem, unless the
     *  sneaking player holds something; then the item's useOn (a creative player keeps the count). */
    public class_1269 interactBlock(class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_2680 state = world.method_8320(hit.method_17777());
        boolean holding = !player.method_5998(class_1268.field_5808).method_7960() || !player.method_5998(class_1268.field_5810).method_7960();
        if (!(player.method_5715() && holding)) {
            class_9062 r = state.method_55780(player.method_5998(hand), world, player, hand, hit);
            if (r.method_55643()) return r.method_55645();
            if (r == class_9062.field_47731 && hand == class_1268.field_5808) {
                class_1269 r2 = state.method_55781(world, player, hit);
                if (r2.method_23665()) return r2;
            }
        }
        if (stack.method_7960()) return class_1269.field_5811;
        class_1838 ctx = new class_1838(player, hand, hit);
        int count = stack.method_7947();
        class_1269 r3 = stack.method_7909().method_7884(ctx);
        if (player.method_7337()) stack.method_7939(count);
        return r3;
    }

    /** interactItem: the item's use; the returned stack replaces the held one (creative keeps the count). */
    public class_1269 interactItem(class_1937 world, class_1799 stack, class_1268 hand) {
        int count = stack.method_7947();
        class_1271<class_1799> r = stack.method_7909().method_7836(world, player, hand);
        class_1799 result = r.method_5466();
        if (result != stack) player.setStackInHand(hand, result);
        if (player.method_7337() && !result.method_7960()) result.method_7939(count);
        if (result.method_7960()) player.setStackInHand(hand, class_1799.field_8037);
        return r.method_5467();
    }

    /** Start of a left click (processBlockBreakingAction START): the loaders' attack hooks may take it; else a
     *  creative player breaks the block at once (no block of the mod reacts to being attacked). */
    public class_1269 attackBlock(class_2338 pos, class_2350 face) {
        class_1937 world = player.method_37908();
        for (GameHooks.AttackBlock hook : GameHooks.ATTACK_BLOCK) {
            class_1269 r = hook.attack(player, world, class_1268.field_5808, pos, face);
            if (r != class_1269.field_5811) return r;
        }
        if (player.method_7337()) tryBreakBlock(pos);
        return class_1269.field_5811;
    }

    /** tryBreakBlock: playerWillDestroy, removal, onBroken, then (not in creative) the drops. */
    public boolean tryBreakBlock(class_2338 pos) {
        class_1937 world = player.method_37908();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) return false;
        class_2586 be = world.method_8321(pos);
        class_2248 block = state.method_26204();
        class_2680 broken = block.method_9576(world, pos, state, player);
        boolean removed = world.removeBlock(pos, false);
        if (removed) block.method_9585(world, pos, broken);
        if (player.method_7337()) return true;
        if (removed) block.method_9556(world, player, pos, broken, be, player.method_5998(class_1268.field_5808).method_7972());
        return true;
    }
}
