// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.client.event.RecipesUpdatedEvent): posted on the game bus once the
// client's recipe book has set up its collections from the recipes the client received.
package net.neoforged.neoforge.client.event;

import net.minecraft.class_1863;
import net.neoforged.bus.api.Event;

public class RecipesUpdatedEvent extends Event {
    private final class_1863 recipeManager;

    public RecipesUpdatedEvent(class_1863 recipeManager) { this.recipeManager = recipeManager; }

    public class_1863 getRecipeManager() { return recipeManager; }
}
