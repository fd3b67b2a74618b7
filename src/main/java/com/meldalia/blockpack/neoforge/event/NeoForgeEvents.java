/*
 * Connects server game events to shared handlers. A first login hands the player the join gift. A
 * left click while holding a WrenchItem is taken over by the wrench, and a block placed by an
 * entity is offered to GlassUpgradeHandler. Vanilla wandering traders entering a server level are
 * rolled once, and may be swapped for the custom trader. HANDLED_TAG in the entity's persistent
 * data records that the roll happened, so each trader is decided only once.
 */
package com.meldalia.blockpack.neoforge.event;

import com.meldalia.blockpack.entity.BfWanderingTrader;
import com.meldalia.blockpack.event.GlassUpgradeHandler;
import com.meldalia.blockpack.event.PlayerJoinHandler;
import com.meldalia.blockpack.event.TradeHandler;
import com.meldalia.blockpack.item.WrenchItem;
import com.meldalia.blockpack.reg.ModRegistration;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3989;
import net.minecraft.class_1937;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/** NeoForge game-event wiring. */
@EventBusSubscriber(modid = "bf_blockpack")
public final class NeoForgeEvents {

    /**
     * A boolean under this key in persistent data marks a trader whose replacement roll is already
     * settled. Custom traders spawned here get it too.
     */
    private static final String HANDLED_TAG = "bf_blockpack_trades";

    private NeoForgeEvents() {}

    @SubscribeEvent
    static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // First-join gift (server-side).
        if (event.getEntity() instanceof class_3222 player) {
            PlayerJoinHandler.firstJoinGift(player);
        }
    }

    @SubscribeEvent
    static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (!(event.getItemStack().method_7909() instanceof WrenchItem)) return;
        // The event is cancelled on both sides, so normal left-click handling never runs with the
        // wrench. Property selection runs only where field_9236 is false.
        event.setCanceled(true); // the wrench handles left clicks itself
        if (!event.getLevel().field_9236) {
            WrenchItem.selectOrCycleProperty(event.getEntity(), event.getLevel(), event.getPos());
        }
    }

    @SubscribeEvent
    static void onEntityJoin(EntityJoinLevelEvent event) {
        // Trader swapping only happens where field_9236 is false.
        if (event.getLevel().field_9236) return;

        // Let BF traders load normally, untouched.
        if (event.getEntity() instanceof BfWanderingTrader) return;

        if (event.getEntity() instanceof class_3989 trader) {
            // Already decided this trader — don't re-roll on reload.
            if (trader.getPersistentData().method_10577(HANDLED_TAG)) return;
            // The tag is written before the roll, so a losing roll or a missing trade list also
            // counts as decided. A trader whose roll returns 0.7 stays vanilla across reloads.
            trader.getPersistentData().method_10556(HANDLED_TAG, true);

            // 50% chance to replace with the custom trader.
            if (trader.method_59922().method_43057() >= 0.5f) return;

            // The swap is skipped when TradeHandler has no custom trades, because the replacement
            // would have nothing to offer.
            if (!TradeHandler.hasTrades()) return; // no custom trades — keep the vanilla trader

            if (event.getLevel() instanceof class_3218 sl) {
                // If method_5883 returns null, the vanilla trader stays, and it is already tagged,
                // so it is never retried.
                BfWanderingTrader custom = ModRegistration.WANDERING_TRADER.get().method_5883(sl);
                if (custom != null) {
                    // The replacement takes the vanilla trader's three coordinates and both
                    // rotation angles.
                    custom.method_5808(trader.method_23317(), trader.method_23318(), trader.method_23321(), trader.method_36454(), trader.method_36455());
                    custom.getPersistentData().method_10556(HANDLED_TAG, true);
                    sl.method_8649(custom);
                    // Cancelling stops the vanilla trader from joining the level, leaving only the
                    // custom trader just added by method_8649.
                    event.setCanceled(true); // swap the vanilla one for our custom NPC
                }
            }
        }
    }

    @SubscribeEvent
    static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        // Let the glass upgrade handler react to the placed block.
        if (event.getLevel() instanceof class_1937 level) {
            // Placements in levels that are not class_1937 are ignored.
            GlassUpgradeHandler.tryUpgrade(level, event.getPos(), event.getPlacedBlock(), event.getEntity());
        }
    }
}
