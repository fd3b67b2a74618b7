// Stand-in for Minecraft 1.21.1 (net.minecraft.client.particle.BillboardParticle / SingleQuadParticle, intermediary class_3940).
package net.minecraft;

public abstract class class_3940 extends class_703 {
    protected float field_17867 = 0.1f * (field_3840.method_43057() * 0.5f + 0.5f) * 2f; // quad size

    protected class_3940(class_638 world, double x, double y, double z) { super(world, x, y, z); }
}
