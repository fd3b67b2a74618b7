// Stand-in for Minecraft 1.21.1 (net.minecraft.particle.SimpleParticleType, intermediary class_2400).
package net.minecraft;

/** A particle type that is its own (parameterless) particle options. Public constructor: the mod widens it. */
public class class_2400 extends class_2396<class_2400> implements class_2394 {
    public class_2400(boolean alwaysShow) { super(alwaysShow); }

    @Override public class_2400 method_10295() { return this; }
}
