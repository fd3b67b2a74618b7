/*
 * Bootstraps the mod on NeoForge from the mod event bus. The constructor runs the shared
 * BlockPack.init, registers attachments and all registry entries on the bus, and subscribes two
 * listeners: one gives the custom wandering trader its attributes, the other declares the two gift
 * payloads. It then points GiftNetwork.clientSender at a lambda that sends SetGiftEnabled to the
 * server, so shared code can send the toggle without touching NeoForge networking.
 */
package com.meldalia.blockpack.neoforge;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.client.GiftClientState;
import com.meldalia.blockpack.entity.BfWanderingTrader;
import com.meldalia.blockpack.neoforge.platform.NeoForgeAttachments;
import com.meldalia.blockpack.network.GiftNetwork;
import com.meldalia.blockpack.network.GiftPayloads;
import com.meldalia.blockpack.platform.NeoForgeRegistrationFactory;
import com.meldalia.blockpack.reg.ModRegistration;

import net.minecraft.class_3222;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("bf_blockpack")
public final class BlockPackNeoForge {

    public BlockPackNeoForge(IEventBus modBus) {
        BlockPack.init();

        // Attachments and registry deferrals are bound to the same modBus passed to the
        // constructor.
        NeoForgeAttachments.register(modBus);
        NeoForgeRegistrationFactory.registerAll(modBus);

        modBus.addListener(this::onEntityAttributes);
        modBus.addListener(this::registerPayloads);

        // Gift client → server bridge.
        GiftNetwork.clientSender =
                enabled -> PacketDistributor.sendToServer(new GiftPayloads.SetGiftEnabled(enabled));
    }

    private void onEntityAttributes(EntityAttributeCreationEvent event) {
        // Pairs the registered trader entity type with the attribute set from
        // BfWanderingTrader.createAttributes, finished by method_26866.
        event.put(ModRegistration.WANDERING_TRADER.get(), BfWanderingTrader.createAttributes().method_26866());
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Both payloads are registered under protocol version "2", so a peer registering them
        // under another version string is not treated as matching.
        PayloadRegistrar registrar = event.registrar("2");
        // The server handler enqueues its work through the context, then passes method_5682 of the
        // sending player, the player cast to class_3222, and the requested flag to
        // GiftNetwork.handleSetOnServer.
        registrar.playToServer(
                GiftPayloads.SetGiftEnabled.TYPE,
                GiftPayloads.SetGiftEnabled.STREAM_CODEC,
                (GiftPayloads.SetGiftEnabled payload, IPayloadContext ctx) -> ctx.enqueueWork(() ->
                        GiftNetwork.handleSetOnServer(ctx.player().method_5682(), (class_3222) ctx.player(), payload.enabled())));
        // The client handler stores the enabled and locked flags from the server in
        // GiftClientState, so client code can read the current gift state.
        registrar.playToClient(
                GiftPayloads.GiftState.TYPE,
                GiftPayloads.GiftState.STREAM_CODEC,
                (GiftPayloads.GiftState payload, IPayloadContext ctx) -> ctx.enqueueWork(() ->
                        GiftClientState.set(payload.enabled(), payload.locked())));
    }
}
