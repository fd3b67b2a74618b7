// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.screen.ButtonTextures / WidgetSprites, intermediary class_8666).
package net.minecraft;

public record class_8666(class_2960 enabled, class_2960 disabled, class_2960 enabledFocused, class_2960 disabledFocused) {
    public class_8666(class_2960 enabled, class_2960 enabledFocused) { this(enabled, enabled, enabledFocused, enabledFocused); }
    public class_2960 method_52729(boolean enabled, boolean focused) {
        return enabled ? (focused ? enabledFocused : this.enabled) : (focused ? disabledFocused : disabled);
    }
}
