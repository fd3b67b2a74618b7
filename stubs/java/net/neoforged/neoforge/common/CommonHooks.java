// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.common.CommonHooks): the player doing the current crafting.
package net.neoforged.neoforge.common;

import net.minecraft.class_1657;

public final class CommonHooks {
    private static final ThreadLocal<class_1657> CRAFTING_PLAYER = new ThreadLocal<>();

    private CommonHooks() {}

    public static void setCraftingPlayer(class_1657 player) { CRAFTING_PLAYER.set(player); }
}
