// Stand-in for Minecraft 1.21.1 (net.minecraft.server.network.ServerPlayerEntity / ServerPlayer, intermediary class_3222).
package net.minecraft;

import java.util.OptionalInt;
import net.minecraft.standin.GameHooks;

public class class_3222 extends class_1657 {
    public class_3244 field_13987; // networkHandler
    public final class_3225 field_13974 = new class_3225(this); // interactionManager
    private int screenHandlerSyncId;
    private final class_3439 field_13996 = new class_3439(); // recipeBook

    public class_3222(class_3218 world, String name) { super(world, name); }

    /** hasPermissionLevel: an operator has level 4, any other player 0. */
    @Override public boolean method_5687(int level) { return (method_5682().method_3760().method_14569(method_7334()) ? 4 : 0) >= level; }

    /** The level the player is in (getServerWorld). */
    public class_3218 method_51469() { return (class_3218) method_37908(); }

    /** openHandledScreen: the old menu closes, the factory builds the new one, the client is told to open it. */
    @Override public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        if (field_7512 != null) method_7346();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 menu = factory.createMenu(screenHandlerSyncId, method_31548(), this);
        if (menu == null) return OptionalInt.empty();
        field_7512 = menu;
        net.minecraft.standin.Game.openScreenOnClient(this, menu, screenHandlerSyncId, factory.method_5476());
        return OptionalInt.of(screenHandlerSyncId);
    }

    /** unlockRecipes: those new to the book are added and sent to this player's client (onUnlockRecipes there). */
    @Override public int method_7254(java.util.Collection<class_8786<?>> recipes) {
        java.util.List<class_8786<?>> fresh = recipes.stream().filter(r -> !field_13996.method_14878(r)).toList();
        fresh.forEach(field_13996::method_14876);
        class_310 mc = class_310.method_1551();
        if (!fresh.isEmpty() && mc != null && mc.standinPlays(this))
            mc.execute(() -> mc.method_1562().standinUnlockRecipes(fresh));
        return fresh.size();
    }

    /** copyFrom: a respawned (alive = false) or dimension-changed (alive = true) player takes over the old one. */
    public void method_14203(class_3222 old, boolean alive) {
        if (alive) {
            for (int i = 0; i < method_31548().method_5439(); i++) method_31548().method_5447(i, old.method_31548().method_5438(i));
            method_31548().field_7545 = old.method_31548().field_7545;
            setHealth(old.getHealth());
        }
        setCreative(old.method_7337());
        for (GameHooks.PlayerCopy hook : GameHooks.PLAYER_COPY) hook.copy(old, this, alive);
    }
}
