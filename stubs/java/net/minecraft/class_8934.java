// Stand-in for Minecraft 1.21.1 (the world-holder interface of block entities, intermediary class_8934).
package net.minecraft;

public interface class_8934 {
    class_1937 method_10997(); // getWorld
}
