package com.meldalia.blockpack.item;

import com.meldalia.blockpack.client.GuideBookClient;
import com.meldalia.blockpack.platform.Services;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * The Block Pack guide book. Using it opens the guide screen on the client.
 */
public class GuideBookItem extends class_1792 {

    public GuideBookItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // Only the client-side use opens the screen. GuideBookClient is reached only after the
        // environment check, so a dedicated server never loads client classes.
        if (level.field_9236 && Services.PLATFORM.isClientEnvironment()) {
            GuideBookClient.openScreen();
        }
        return class_1271.method_29237(player.method_5998(hand), level.field_9236);
    }
}
