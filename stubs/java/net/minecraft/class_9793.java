// Stand-in for Minecraft 1.21.1 (net.minecraft.block.jukebox.JukeboxSong, intermediary class_9793): only its registry key is used.
package net.minecraft;

public final class class_9793 {
    private class_9793() {}
}
