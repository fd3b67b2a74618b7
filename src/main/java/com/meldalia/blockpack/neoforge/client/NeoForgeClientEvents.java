package com.meldalia.blockpack.neoforge.client;

import com.meldalia.blockpack.client.wind.WindClient;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/** Per-tick client hooks. */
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
}
