// Stand-in for Minecraft 1.21.1 (net.minecraft.particle.ParticleTypes, intermediary class_2398).
package net.minecraft;

public final class class_2398 {
    private class_2398() {}

    public static final class_2400 field_17430 = method_10303("campfire_cosy_smoke", true);
    public static final class_2400 field_27783 = method_10303("small_flame", false);
    public static final class_2400 field_28803 = method_10303("spore_blossom_air", false);

    /** register: under minecraft:id in the particle type registry. */
    private static class_2400 method_10303(String id, boolean alwaysShow) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(id), new class_2400(alwaysShow));
    }
}
