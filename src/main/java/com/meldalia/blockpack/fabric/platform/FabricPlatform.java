/*
 * Implements the shared Platform interface for Fabric: environment, mod presence and config
 * directory come from FabricLoader, per-player boolean flags live in data attachments chosen by
 * attachment(flag), and gift state reaches the client as a GiftState payload over
 * ServerPlayNetworking. The crafting hooks do nothing.
 */
package com.meldalia.blockpack.fabric.platform;

import com.meldalia.blockpack.network.GiftPayloads;
import com.meldalia.blockpack.platform.Platform;

import java.nio.file.Path;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1263;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_3222;

public final class FabricPlatform implements Platform {

    /**
     * Reports the physical side, so it is true on a client even while that client runs its own
     * integrated server.
     */
    @Override public boolean isClientEnvironment() {
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
    }
    @Override public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }
    @Override public Path getConfigDir() {
        return FabricLoader.getInstance().getConfigDir();
    }

    @Override
    public class_1792 createSpawnEgg(Supplier<? extends class_1299<? extends class_1308>> type,
                               int background, int highlight, class_1792.class_1793 props) {
        // The supplier is resolved at once, so the entity type must already exist when the egg
        // item is built.
        return new class_1826(type.get(), background, highlight, props);
    }

    @Override public void firePlayerCrafting(class_1657 player, class_1799 crafted, class_1263 matrix) {
        // No crafting event to fire on Fabric.
    }

    @Override public void setCraftingPlayer(class_1657 player) { /* no-op on Fabric */ }

    @Override
    public boolean getFlag(class_1657 player, PlayerFlag flag) {
        // A player with no attachment yet reads as false.
        return player.getAttachedOrElse(attachment(flag), false);
    }

    @Override
    public void setFlag(class_1657 player, PlayerFlag flag, boolean value) {
        player.setAttached(attachment(flag), value);
    }

    @Override
    public void sendGiftState(class_3222 player, boolean enabled, boolean locked) {
        ServerPlayNetworking.send(player, new GiftPayloads.GiftState(enabled, locked));
    }

    private static AttachmentType<Boolean> attachment(PlayerFlag flag) {
        // The switch expression must cover every PlayerFlag constant, so a new flag will not
        // compile until it gets its own attachment here.
        return switch (flag) {
            case WRENCH_NOTICE_SEEN -> FabricAttachments.WRENCH_NOTICE_SEEN;
        };
    }
}
