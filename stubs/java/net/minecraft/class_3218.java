// Stand-in for Minecraft 1.21.1 (net.minecraft.server.world.ServerWorld / ServerLevel, intermediary class_3218).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 dataStorage;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
        this.dataStorage = new class_26(server.method_30611());
    }

    @Override public MinecraftServer method_8503() { return server; }
    public class_26 method_17983() { return dataStorage; }

    /** spawnParticles: sent to every player of the level (recorded, and to the client); returns how many it went to. */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(particle, x, y, z, dx, dy, dz, count));
        net.minecraft.standin.Game.particlesOnClient(this, particle, x, y, z, count, dx, dy, dz, speed);
        return players().size();
    }
}
