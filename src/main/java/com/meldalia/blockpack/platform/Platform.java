package com.meldalia.blockpack.platform;

import java.nio.file.Path;
import java.util.function.Supplier;

import net.minecraft.class_1263;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * Platform abstraction for the operations that differ between mod loaders.
 */
public interface Platform {

    /** True if we're running in a client environment. */
    boolean isClientEnvironment();

    /** True if another mod is loaded on this instance. */
    boolean isModLoaded(String modId);

    /** The directory holding config files. */
    Path getConfigDir();

    /** Loader-specific spawn egg factory. */
    class_1792 createSpawnEgg(Supplier<? extends class_1299<? extends class_1308>> entity,
                        int primaryColor, int secondaryColor, class_1792.class_1793 props);

    /** Fire the loader's "player finished crafting this item" hook. */
    void firePlayerCrafting(class_1657 player, class_1799 stack, class_1263 matrix);

    /** Mark the player performing the current crafting action. */
    void setCraftingPlayer(class_1657 player);

    /** Read a flag stored on a player. */
    boolean getFlag(class_1657 player, PlayerFlag flag);

    void setFlag(class_1657 player, PlayerFlag flag, boolean value);

    /** Send a {@code GiftState} payload to a player. */
    void sendGiftState(class_3222 player, boolean enabled, boolean locked);

    /** Names the flags stored on players. */
    enum PlayerFlag {
        WRENCH_NOTICE_SEEN
    }
}
