/*
 * Hooks three Fabric server events: a joining player goes to the first-join gift handler, a
 * left-click on a block with a wrench selects or cycles a property and consumes the click, and a
 * loading vanilla wandering trader may be swapped for the mod's own trader. A persistent
 * TRADER_HANDLED attachment, shared by the load callback and replaceWithCustom, makes each trader
 * get one roll, even across restarts.
 */
package com.meldalia.blockpack.fabric.event;

import com.meldalia.blockpack.entity.BfWanderingTrader;
import com.meldalia.blockpack.event.PlayerJoinHandler;
import com.meldalia.blockpack.event.TradeHandler;
import com.meldalia.blockpack.fabric.platform.FabricAttachments;
import com.meldalia.blockpack.item.WrenchItem;
import com.meldalia.blockpack.reg.ModRegistration;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1269;
import net.minecraft.class_3218;
import net.minecraft.class_3989;

/** Registers the Fabric event callbacks. */
public final class FabricEvents {
    private FabricEvents() {
    }

    public static void register() {
        // First-join starter gift.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                PlayerJoinHandler.firstJoinGift(handler.field_14140));

        // Wrench selection on left-click.
        AttackBlockCallback.EVENT.register((player, level, hand, pos, direction) -> {
            // Non-wrench items get field_5811, so other listeners and normal block breaking still
            // handle the click.
            if (!(player.method_5998(hand).method_7909() instanceof WrenchItem)) {
                return class_1269.field_5811;
            }
            // The callback fires on both sides; only the server changes the selection, while both
            // sides return the same result.
            if (!level.field_9236) {
                WrenchItem.selectOrCycleProperty(player, level, pos);
            }
            return class_1269.field_5812;
        });

        // Wandering Trader swap.
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof BfWanderingTrader) return; // ours — leave it
            if (!(entity instanceof class_3989 vanilla)) return;

            // Persistence guard: don't re-process the same trader across restarts.
            if (vanilla.getAttachedOrElse(FabricAttachments.TRADER_HANDLED, false)) return;
            // Set before the roll, so a trader that stays vanilla, or stays because no trades
            // exist, is not rolled again on a later load.
            vanilla.setAttached(FabricAttachments.TRADER_HANDLED, true);

            // 50 % chance to remain vanilla.
            if (vanilla.method_59922().method_43057() < 0.5f) {
                if (TradeHandler.hasTrades()) {
                    replaceWithCustom(vanilla, world);
                }
            }
        });
    }

    private static void replaceWithCustom(class_3989 vanilla, class_3218 world) {
        BfWanderingTrader custom =
                ModRegistration.WANDERING_TRADER.get().method_5883(world);
        // If creation fails the vanilla trader stays, already marked handled.
        if (custom == null) return;

        custom.method_5808(vanilla.method_23317(), vanilla.method_23318(), vanilla.method_23321(),
                vanilla.method_36454(), vanilla.method_36455());
        // Mark as handled so custom entity isn't also re-processed.
        custom.setAttached(FabricAttachments.TRADER_HANDLED, true);

        vanilla.method_31472();
        world.method_8649(custom);
    }
}
