// Stand-in for Minecraft 1.21.1 (net.minecraft.client.particle.Particle, intermediary class_703): moves, ages, dies.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3874, field_3854, field_3871; // x, y, z
    protected double field_3852, field_3869, field_3850; // velocity x, y, z
    protected boolean field_3843;                        // dead
    protected int field_3866, field_3847;                // age, max age
    protected float field_3844;                          // gravity
    protected float field_3861 = 1, field_3842 = 1, field_3859 = 1, field_3841 = 1; // red, green, blue, alpha
    protected final class_5819 field_3840 = class_5819.method_43047();

    protected class_703(class_638 world, double x, double y, double z) {
        field_3851 = world;
        method_3063(x, y, z);
        field_3847 = (int) (4f / (field_3840.method_43057() * 0.9f + 0.1f));
    }

    public void method_3070() {
        if (field_3866++ >= field_3847) { method_3085(); return; }
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        field_3852 *= 0.98; field_3869 *= 0.98; field_3850 *= 0.98; // friction
    }

    /** No collision in the stand-in world: the particle moves freely. */
    public void method_3069(double dx, double dy, double dz) { method_3063(field_3874 + dx, field_3854 + dy, field_3871 + dz); }
    public void method_3063(double x, double y, double z) { field_3874 = x; field_3854 = y; field_3871 = z; }
    public void method_3084(float r, float g, float b) { field_3861 = r; field_3842 = g; field_3859 = b; }
    public void method_3085() { field_3843 = true; }
    public boolean method_3086() { return !field_3843; }

    /** Packed light at the particle: open sky (15) and the block light of the state it is in. */
    public int method_3068(float tint) {
        if (field_3851 == null) return 0;
        class_2338 pos = new class_2338((int) Math.floor(field_3874), (int) Math.floor(field_3854), (int) Math.floor(field_3871));
        return 15 << 20 | field_3851.method_8320(pos).method_26213() << 4;
    }

    public abstract class_3999 method_18122();

    /** Position and colour for tests: x, y, z, red, green, blue, alpha. */
    public double[] standinState() { return new double[] {field_3874, field_3854, field_3871, field_3861, field_3842, field_3859, field_3841}; }
}
