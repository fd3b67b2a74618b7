// Stand-in for Minecraft 1.21.1 (net.minecraft.client.world.ClientWorld / ClientLevel, intermediary class_638).
package net.minecraft;

/** The client's level. Chunk data comes over an in-memory loopback: blocks, block entities and time are read from the server level. */
public class class_638 extends class_1937 {
    private final class_310 client;
    private final class_3218 server;

    public class_638(class_310 client, class_3218 server) {
        super(true);
        this.client = client;
        this.server = server;
    }

    @Override public class_2680 method_8320(class_2338 pos) { return server.method_8320(pos); }
    @Override public class_2586 method_8321(class_2338 pos) { return server.method_8321(pos); }
    @Override public long method_8510() { return server.method_8510(); }
    @Override public long method_8532() { return server.method_8532(); }

    /** Particles go to the client's particle manager. */
    @Override public void method_8406(class_2394 params, double x, double y, double z, double vx, double vy, double vz) {
        client.field_1713.method_3056(params, x, y, z, vx, vy, vz);
    }

    /** Client level tick: random display ticks around the player (doRandomBlockDisplayTicks, radius 16 and 32). */
    public void standinTick() {
        class_746 p = client.field_1724;
        if (p == null) return;
        int cx = (int) Math.floor(p.method_23317()), cy = (int) Math.floor(p.method_23318()), cz = (int) Math.floor(p.method_23321());
        for (int i = 0; i < 667; i++) for (int r = 16; r <= 32; r += 16)
            animateTick(new class_2338(cx + random.method_43048(r) - random.method_43048(r), cy + random.method_43048(r) - random.method_43048(r),
                    cz + random.method_43048(r) - random.method_43048(r)));
    }
}
