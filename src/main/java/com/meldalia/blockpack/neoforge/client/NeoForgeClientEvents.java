package com.meldalia.blockpack.neoforge.client;

import com.meldalia.blockpack.client.WorkbenchRecipeBook;
import com.meldalia.blockpack.client.wind.WindClient;

import net.minecraft.class_310;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RecipesUpdatedEvent;

/** Client hooks: the wind each tick, the vanilla recipe book on each recipe sync. */
@EventBusSubscriber(modid = "bf_blockpack", value = Dist.CLIENT)
public final class NeoForgeClientEvents {

    private NeoForgeClientEvents() {}

    /**
     * The Post phase runs after each client tick has finished, so the wind state advances exactly
     * once per tick.
     */
    @SubscribeEvent
    static void onClientTick(ClientTickEvent.Post event) {
        WindClient.tick();
    }

    /** The player's vanilla book sets up its collections again without the workbench recipes. */
    @SubscribeEvent
    static void onRecipesUpdated(RecipesUpdatedEvent event) {
        class_310 mc = class_310.method_1551();
        mc.field_1724.method_3130().method_1401(
                WorkbenchRecipeBook.hideFromVanillaBook(event.getRecipeManager().method_8126()), mc.field_1687.method_30349());
    }
}
