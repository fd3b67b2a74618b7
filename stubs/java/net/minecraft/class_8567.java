// Stand-in for Minecraft 1.21.1 (net.minecraft.loot.context.LootContextParameterSet, intermediary class_8567).
package net.minecraft;

public final class class_8567 {
    private class_8567() {}

    /** Builder: the parameters the game gives a block's getDroppedStacks (the level). */
    public static class class_8568 {
        public class_8568(class_3218 level) {}
    }
}
