// Stand-in for Minecraft 1.21.1 (net.minecraft.screen.NamedScreenHandlerFactory / MenuProvider, intermediary class_3908).
package net.minecraft;

public interface class_3908 extends class_1270 {
    class_2561 method_5476(); // getDisplayName: the menu's title
}
