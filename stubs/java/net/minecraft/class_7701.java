// Stand-in for Minecraft 1.21.1 (net.minecraft.resource.featuretoggle.FeatureFlags, intermediary class_7701).
package net.minecraft;

public final class class_7701 {
    private class_7701() {}

    public static final class_7699 field_40183 = new class_7699(); // DEFAULT_ENABLED_FEATURES (vanilla)
}
