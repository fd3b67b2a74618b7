/*
 * Wires client-only visuals for the mod on the mod event bus. Client setup walks every
 * ModRegistration entry and picks a render layer from its definition's render string. Color
 * handler registration walks the same list twice, once for blocks and once for items, and
 * registers a handler only where isTinted accepts the definition's tint. The remaining handlers
 * bind the workbench menu to WorkbenchScreen, the three particle types to their sprite-set
 * providers, the block-entity and trader renderers, and the trader model layer.
 */
package com.meldalia.blockpack.neoforge.client;

import com.meldalia.blockpack.block.entity.ModBlockEntities;
import com.meldalia.blockpack.client.BfWanderingTraderModel;
import com.meldalia.blockpack.client.BfWanderingTraderRenderer;
import com.meldalia.blockpack.client.FlagRenderer;
import com.meldalia.blockpack.client.LanternRenderer;
import com.meldalia.blockpack.client.WeatherVaneRenderer;
import com.meldalia.blockpack.client.WorkbenchScreen;
import com.meldalia.blockpack.client.particle.DustPuffParticle;
import com.meldalia.blockpack.client.particle.EmberDotParticle;
import com.meldalia.blockpack.client.particle.GlowDotParticle;
import com.meldalia.blockpack.crafting.ModCrafting;
import com.meldalia.blockpack.reg.ModParticles;
import com.meldalia.blockpack.reg.ModRegistration;

import net.minecraft.class_1163;
import net.minecraft.class_4696;
import net.minecraft.class_1921;
import net.minecraft.class_1926;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(modid = "bf_blockpack", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class NeoForgeClientSetup {

    private NeoForgeClientSetup() {}

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // FMLClientSetupEvent handlers may run in parallel with other mods, so the layer
        // assignments are queued through enqueueWork instead of running on the event thread.
        event.enqueueWork(() -> {
            // Render layers per block definition.
            for (ModRegistration.Entry e : ModRegistration.ALL) {
                // A definition without a render value is treated as "solid".
                String r = e.def().render == null ? "solid" : e.def().render;
                // Only the exact lowercase strings "cutout", "cutout_mipped" and "translucent"
                // select a layer. Any other value, such as "Cutout" or a typo, falls to default
                // and leaves the block without a layer call.
                class_1921 rt = switch (r) {
                    case "cutout" -> class_1921.method_23581();
                    case "cutout_mipped" -> class_1921.method_23579();
                    case "translucent" -> class_1921.method_23583();
                    default -> null; // solid — no layer registration needed
                };
                // A null layer means solid, so no setRenderLayer call is made for that block.
                if (rt != null) {
                    class_4696.setRenderLayer(e.block().get(), rt);
                }
            }
        });
    }

    @SubscribeEvent
    static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModCrafting.WORKBENCH_MENU.get(),
                (menu, inventory, title) -> new WorkbenchScreen(menu, inventory, title));
    }

    @SubscribeEvent
    static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        for (ModRegistration.Entry e : ModRegistration.ALL) {
            // Both "foliage" and "grass" tints get the same handler here. A null tint is rejected,
            // because equals is called on the literal.
            if (isTinted(e.def().tint)) {
                event.register(
                        (state, level, pos, tintIndex) -> {
                            // With a level and position, the colour is computed by method_4966 for
                            // that spot. Without either, for example when there is no world
                            // context, the constant method_8341 is used. tintIndex is ignored, so
                            // every tinted face gets the same colour.
                            if (level != null && pos != null) return class_1163.method_4966(level, pos);
                            return class_1926.method_8341();
                        },
                        e.block().get());
            }
        }
    }

    @SubscribeEvent
    static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        for (ModRegistration.Entry e : ModRegistration.ALL) {
            // Items reuse the block's tint test but always return method_8341, because a stack has
            // no position to sample.
            if (isTinted(e.def().tint)) {
                event.register((stack, tintIndex) -> class_1926.method_8341(), e.item().get());
            }
        }
    }

    @SubscribeEvent
    static void registerParticles(RegisterParticleProvidersEvent event) {
        // Each custom particle type gets a provider built from its sprite set: glow for lantern,
        // ember for candle, dust for workbench.
        event.registerSpriteSet(ModParticles.LANTERN_GLOW.get(), GlowDotParticle.Provider::new);
        event.registerSpriteSet(ModParticles.CANDLE_EMBER.get(), EmberDotParticle.Provider::new);
        event.registerSpriteSet(ModParticles.WORKBENCH_DUST.get(), DustPuffParticle.Provider::new);
    }

    @SubscribeEvent
    static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Flag, weather vane and lantern block entities each get their own renderer, and the
        // custom trader entity gets BfWanderingTraderRenderer.
        event.registerBlockEntityRenderer(ModBlockEntities.FLAG.get(), FlagRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.WEATHER_VANE.get(), WeatherVaneRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.LANTERN.get(), LanternRenderer::new);
        event.registerEntityRenderer(ModRegistration.WANDERING_TRADER.get(), BfWanderingTraderRenderer::new);
    }

    @SubscribeEvent
    static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // BfWanderingTraderModel.LAYER is bound to createBodyLayer, which supplies the geometry
        // for that layer.
        event.registerLayerDefinition(BfWanderingTraderModel.LAYER, BfWanderingTraderModel::createBodyLayer);
    }

    /**
     * Matching is exact and case-sensitive; every other tint, including null, means no color
     * handler.
     */
    private static boolean isTinted(String tint) {
        return "foliage".equals(tint) || "grass".equals(tint);
    }
}
