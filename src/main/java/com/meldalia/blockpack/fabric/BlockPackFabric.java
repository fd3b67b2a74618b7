/*
 * Fabric entry point. It runs the shared setup, registers the trader's attributes and the event
 * hooks, and wires the gift toggle packet from client to server.
 */
package com.meldalia.blockpack.fabric;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.entity.BfWanderingTrader;
import com.meldalia.blockpack.fabric.event.FabricEvents;
import com.meldalia.blockpack.network.GiftNetwork;
import com.meldalia.blockpack.network.GiftPayloads;
import com.meldalia.blockpack.reg.ModRegistration;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public final class BlockPackFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        BlockPack.init();
        FabricDefaultAttributeRegistry.register(
                ModRegistration.WANDERING_TRADER.get(),
                BfWanderingTrader.createAttributes());
        FabricEvents.register();

        // Both payload types are registered with their codecs before the receiver, so Fabric can
        // encode and decode them.
        PayloadTypeRegistry.playC2S().register(GiftPayloads.SetGiftEnabled.TYPE,
                GiftPayloads.SetGiftEnabled.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(GiftPayloads.GiftState.TYPE,
                GiftPayloads.GiftState.STREAM_CODEC);

        // Packets arrive off the main thread, so execute hands the work to the server thread,
        // where the saved data is changed.
        ServerPlayNetworking.registerGlobalReceiver(GiftPayloads.SetGiftEnabled.TYPE,
                (payload, context) -> context.server().execute(
                        () -> GiftNetwork.handleSetOnServer(context.server(), context.player(), payload.enabled())));
    }
}
