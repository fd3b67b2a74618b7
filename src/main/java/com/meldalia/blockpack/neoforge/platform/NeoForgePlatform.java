package com.meldalia.blockpack.neoforge.platform;

import com.meldalia.blockpack.network.GiftPayloads;
import com.meldalia.blockpack.platform.Platform;

import java.nio.file.Path;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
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
        // This checks the physical distribution, so it is also true for the integrated server
        // running inside a client; it is not a logical-side check.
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
    public Item createSpawnEgg(Supplier<? extends EntityType<? extends Mob>> type, int background, int highlight, Item.Properties props) {
        // The entity type stays a Supplier so the egg can be built before that entity type has
        // been registered.
        return new DeferredSpawnEggItem(type, background, highlight, props);
    }

    @Override
    public void firePlayerCrafting(Player player, ItemStack crafted, Container craftMatrix) {
        EventHooks.firePlayerCraftingEvent(player, crafted, craftMatrix);
    }

    @Override
    public void setCraftingPlayer(Player player) {
        CommonHooks.setCraftingPlayer(player);
    }

    @Override
    public boolean getFlag(Player player, PlayerFlag flag) {
        return player.getData(attachment(flag));
    }

    @Override
    public void setFlag(Player player, PlayerFlag flag, boolean value) {
        player.setData(attachment(flag), value);
    }

    @Override
    public void sendGiftState(ServerPlayer player, boolean enabled, boolean locked) {
        // This sends only to this player's connection.
        PacketDistributor.sendToPlayer(player, new GiftPayloads.GiftState(enabled, locked));
    }

    private static AttachmentType<Boolean> attachment(PlayerFlag flag) {
        // The switch has no default, so adding a PlayerFlag constant will not compile until it is
        // mapped to an attachment here.
        return switch (flag) {
            case WRENCH_NOTICE_SEEN -> NeoForgeAttachments.WRENCH_NOTICE_SEEN.get();
        };
    }
}
