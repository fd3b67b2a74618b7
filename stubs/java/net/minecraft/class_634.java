// Stand-in for Minecraft 1.21.1 (net.minecraft.client.network.ClientPlayNetworkHandler / ClientPacketListener, intermediary class_634).
package net.minecraft;

import net.minecraft.standin.GameHooks;

public class class_634 {
    private final class_310 client;
    private final class_5455.class_6890 registries;
    private final class_1124 searchManager = new class_1124();

    public class_634(class_310 client, class_5455.class_6890 registries) { this.client = client; this.registries = registries; }

    public class_5455.class_6890 method_29091() { return registries; }
    public class_1124 method_60347() { return searchManager; }

    /** Recipe sync (onSynchronizeRecipes): the player's book reloads from the level's recipes; the search follows it. */
    public void standinSyncRecipes() {
        class_299 book = client.field_1724.method_3130();
        book.method_1401(client.field_1687.method_8433().method_8126(), registries);
        searchManager.method_60352(book, registries);
        GameHooks.CLIENT_RECIPES.forEach(h -> h.accept(client.field_1687.method_8433()));
    }

    /** Recipe unlock (onUnlockRecipes): recipes added to the player's book, its collections initialized, an open book screen refreshed. */
    public void standinUnlockRecipes(Iterable<class_8786<?>> recipes) {
        class_299 book = client.field_1724.method_3130();
        recipes.forEach(book::method_14876);
        book.method_1393().forEach(c -> c.method_2647(book));
        if (client.field_1755 instanceof class_518 provider) provider.method_16891();
    }
}
