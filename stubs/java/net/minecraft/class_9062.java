// Stand-in for Minecraft 1.21.1 (net.minecraft.util.ItemActionResult / ItemInteractionResult, intermediary class_9062).
package net.minecraft;

public enum class_9062 {
    field_47728(class_1269.field_5812),  // SUCCESS
    field_47729(class_1269.field_21466), // CONSUME
    field_47731(class_1269.field_5811);  // PASS_TO_DEFAULT_BLOCK_INTERACTION: the game then calls the block's useWithoutItem

    private final class_1269 result;

    class_9062(class_1269 result) { this.result = result; }

    /** The equivalent class_1269 (result()). */
    public class_1269 method_55645() { return result; }
    public boolean method_55643() { return result.method_23665(); }

    public static class_9062 method_55644(boolean client) { return client ? field_47728 : field_47729; }
}
