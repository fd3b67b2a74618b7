package com.meldalia.blockpack.client;

import net.minecraft.class_310;

/** Client-side copy of the gift-button state. Defaults to enabled and unlocked. */
public final class GiftClientState {
    private GiftClientState() {}

    /** Whether the gift feature is enabled. */
    public static boolean enabled = true;
    /** Whether the feature is locked by the config. */
    public static boolean locked = false;

    /**
     * Both flags are overwritten together. A true lockedFlag disables the settings toggle the next
     * time the guide is built.
     */
    public static void set(boolean on, boolean lockedFlag) {
        enabled = on;
        locked = lockedFlag;
        // If the guide book is open, rebuild it so the toggle label/state refreshes live.
        if (class_310.method_1551().field_1755 instanceof GuideBookScreen screen) {
            screen.refresh();
        }
    }
}
