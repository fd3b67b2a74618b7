// Stand-in for Minecraft 1.21.1 (net.minecraft.util.math.random.Random, intermediary class_5819): a java.util.Random behind it.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43047() { return new Of(new java.util.Random()); }

    int method_43048(int bound);
    float method_43057();
    double method_43058();

    /** The java.util.Random implementation. */
    record Of(java.util.Random r) implements class_5819 {
        @Override public int method_43048(int bound) { return r.nextInt(bound); }
        @Override public float method_43057() { return r.nextFloat(); }
        @Override public double method_43058() { return r.nextDouble(); }
    }
}
