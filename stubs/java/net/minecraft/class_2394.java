// Stand-in for Minecraft 1.21.1 (net.minecraft.particle.ParticleEffect / ParticleOptions, intermediary class_2394).
package net.minecraft;

public interface class_2394 {
    class_2396<?> method_10295(); // getType
}
