/*
 * Opens a new GuideBookScreen, so each opening starts again at the root menu.
 */
package com.meldalia.blockpack.client;

import net.minecraft.class_310;

public final class GuideBookClient {
    private GuideBookClient() {}

    public static void openScreen() {
        class_310.method_1551().method_1507(new GuideBookScreen());
    }
}
