/*
 * Implements the loader-neutral Platform interface by passing each call to a NeoForge API.
 * Per-player boolean flags are stored as data attachments, and attachment() maps each PlayerFlag
 * to its AttachmentType, so getFlag and setFlag read and write the same slot.
 */
package com.meldalia.blockpack.neoforge.platform;

import com.meldalia.blockpack.network.GiftPayloads;
import com.meldalia.blockpack.platform.Platform;

import java.nio.file.Path;
import java.util.function.Supplier;

import net.minecraft.class_3222;
import net.minecraft.class_1263;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.CommonHooks;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.network.PacketDistributor;

public final class NeoForgePlatform implements Platform {
    @Override
    public boolean isClientEnvironment() {
        // Tests the physical distribution, so client-side code that hosts an integrated server
        // also gets true.
        return FMLEnvironment.dist == Dist.CLIENT;
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    @Override
    public Path getConfigDir() {
        return FMLPaths.CONFIGDIR.get();
    }

    @Override
    public class_1792 createSpawnEgg(Supplier<? extends class_1299<? extends class_1308>> type, int background, int highlight, class_1792.class_1793 props) {
        // The entity type arrives as an unresolved supplier, so the egg can be built before that
        // type is registered.
        return new DeferredSpawnEggItem(type, background, highlight, props);
    }

    @Override
    public void firePlayerCrafting(class_1657 player, class_1799 crafted, class_1263 craftMatrix) {
        EventHooks.firePlayerCraftingEvent(player, crafted, craftMatrix);
    }

    @Override
    public void setCraftingPlayer(class_1657 player) {
        CommonHooks.setCraftingPlayer(player);
    }

    @Override
    public boolean getFlag(class_1657 player, PlayerFlag flag) {
        // Reads the attachment chosen by attachment(flag), which is the same one setFlag writes.
        return player.getData(attachment(flag));
    }

    @Override
    public void setFlag(class_1657 player, PlayerFlag flag, boolean value) {
        player.setData(attachment(flag), value);
    }

    @Override
    public void sendGiftState(class_3222 player, boolean enabled, boolean locked) {
        // Sends the GiftState payload carrying both booleans to this one player.
        PacketDistributor.sendToPlayer(player, new GiftPayloads.GiftState(enabled, locked));
    }

    private static AttachmentType<Boolean> attachment(PlayerFlag flag) {
        // A switch expression over an enum with no default must be exhaustive, so a new PlayerFlag
        // constant will not compile until it gets a case here.
        return switch (flag) {
            case WRENCH_NOTICE_SEEN -> NeoForgeAttachments.WRENCH_NOTICE_SEEN.get();
        };
    }
}
