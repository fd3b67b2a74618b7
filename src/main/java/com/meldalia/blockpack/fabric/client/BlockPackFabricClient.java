/*
 * Client entry point. Incoming gift state packets are handed to the client thread before they
 * update GiftClientState, and a sender hook is installed for the toggle. Every registered block
 * gets a render layer and tint providers taken from its definition. It then registers the
 * workbench screen, the particle factories, the trader model and renderer, the block entity
 * renderers, and a wind update run at the end of every client tick.
 */
package com.meldalia.blockpack.fabric.client;

import com.meldalia.blockpack.block.entity.ModBlockEntities;
import com.meldalia.blockpack.client.BfWanderingTraderModel;
import com.meldalia.blockpack.client.BfWanderingTraderRenderer;
import com.meldalia.blockpack.client.FlagRenderer;
import com.meldalia.blockpack.client.GiftClientState;
import com.meldalia.blockpack.client.LanternRenderer;
import com.meldalia.blockpack.client.WeatherVaneRenderer;
import com.meldalia.blockpack.client.WorkbenchScreen;
import com.meldalia.blockpack.client.particle.DustPuffParticle;
import com.meldalia.blockpack.client.particle.EmberDotParticle;
import com.meldalia.blockpack.client.particle.GlowDotParticle;
import com.meldalia.blockpack.client.wind.WindClient;
import com.meldalia.blockpack.crafting.ModCrafting;
import com.meldalia.blockpack.network.GiftNetwork;
import com.meldalia.blockpack.network.GiftPayloads;
import com.meldalia.blockpack.reg.ModParticles;
import com.meldalia.blockpack.reg.ModRegistration;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1163;
import net.minecraft.class_1921;
import net.minecraft.class_1926;
import net.minecraft.class_3929;
import net.minecraft.class_5616;

@SuppressWarnings("deprecation")
public final class BlockPackFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // ----- gift packets ------------------------------------------
        ClientPlayNetworking.registerGlobalReceiver(GiftPayloads.GiftState.TYPE,
                (payload, context) -> context.client().execute(
                        () -> GiftClientState.set(payload.enabled(), payload.locked())));
        // Installs the sender that GiftNetwork calls on the client; each call sends one
        // SetGiftEnabled packet to the server.
        GiftNetwork.clientSender = enabled ->
                ClientPlayNetworking.send(new GiftPayloads.SetGiftEnabled(enabled));

        // ----- render layers / tint colors ---------------------------
        for (ModRegistration.Entry e : ModRegistration.ALL) {
            // A missing render value means solid. Solid and any unknown value produce no layer, so
            // such blocks keep the default layer.
            String kind = e.def().render == null ? "solid" : e.def().render;
            class_1921 layer = switch (kind) {
                case "cutout" -> class_1921.method_23581();
                case "cutout_mipped" -> class_1921.method_23579();
                case "translucent" -> class_1921.method_23583();
                default -> null;
            };
            if (layer != null) {
                BlockRenderLayerMap.INSTANCE.putBlock(e.block().get(), layer);
            }
            // Only the exact tokens foliage and grass are tinted, and both get the same block and
            // item providers.
            if (isTinted(e.def().tint)) {
                // In the world the color comes from the biome at the block's position; when either
                // the level or the position is null, a fixed default color is used.
                ColorProviderRegistry.BLOCK.register(
                        (state, level, pos, idx) ->
                                level != null && pos != null
                                        ? class_1163.method_4966(level, pos)
                                        : class_1926.method_8341(),
                        e.block().get());
                // Items always use the fixed default color, whatever the biome.
                ColorProviderRegistry.ITEM.register(
                        (stack, idx) -> class_1926.method_8341(),
                        e.item().get());
            }
        }

        // ----- menu screen ------------------------------------------
        class_3929.method_17542(ModCrafting.WORKBENCH_MENU.get(),
                (menu, inv, title) -> new WorkbenchScreen(menu, inv, title));

        // ----- particle factories -----------------------------------
        var factories = ParticleFactoryRegistry.getInstance();
        // Ties each custom particle type to the provider that builds its particle on the client.
        factories.register(ModParticles.LANTERN_GLOW.get(),
                GlowDotParticle.Provider::new);
        factories.register(ModParticles.CANDLE_EMBER.get(),
                EmberDotParticle.Provider::new);
        factories.register(ModParticles.WORKBENCH_DUST.get(),
                DustPuffParticle.Provider::new);

        // ----- Wandering Trader entity renderer ---------------------
        EntityModelLayerRegistry.registerModelLayer(BfWanderingTraderModel.LAYER,
                BfWanderingTraderModel::createBodyLayer);
        EntityRendererRegistry.register(ModRegistration.WANDERING_TRADER.get(),
                BfWanderingTraderRenderer::new);

        // ----- block entity renderers -------------------------------
        class_5616.method_32144(
                ModBlockEntities.FLAG.get(),
                FlagRenderer::new);
        class_5616.method_32144(
                ModBlockEntities.WEATHER_VANE.get(),
                WeatherVaneRenderer::new);
        class_5616.method_32144(
                ModBlockEntities.LANTERN.get(),
                LanternRenderer::new);

        // ----- wind tick --------------------------------------------
        ClientTickEvents.END_CLIENT_TICK.register(client ->
                WindClient.tick());
    }

    /**
     * Returns false for null, because the string literal is the receiver of equals; matching is
     * case-sensitive.
     */
    private static boolean isTinted(String token) {
        return "foliage".equals(token) || "grass".equals(token);
    }
}
