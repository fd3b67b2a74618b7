/*
 * Keeps the set of player UUIDs that have already been handed the first-join gift, plus a
 * server-wide on/off flag, stored once per world in the overworld's saved-data storage. get either
 * rebuilds the data from the stored tag through load or creates an empty instance with the gift
 * enabled. The save method writes the same two keys back. Both mutators mark the data as changed
 * only when a value really changes, so unchanged data is not rewritten.
 */
package com.meldalia.blockpack.event;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2512;
import net.minecraft.class_2520;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

/**
 * Persisted server-side state for the default-on First Join Gift:
 * who has already received it and the server-wide enable toggle.
 */
public final class GiftSavedData extends class_18 {

    /**
     * Name under which the data is stored; changing it makes existing worlds start again with an
     * empty record and the gift enabled.
     */
    private static final String DATA_ID = "bf_blockpack_gifts";
    private static final String KEY_RECEIVED = "received";
    private static final String KEY_ENABLED = "giftEnabled";

    private final Set<UUID> received = new HashSet<>();
    private boolean giftEnabled = true;

    private GiftSavedData() {
    }

    public static GiftSavedData get(MinecraftServer server) {
        // The first factory builds a blank instance when nothing is stored yet; the second
        // rebuilds it from the saved tag.
        class_18.class_8645<GiftSavedData> type = new class_18.class_8645<>(
                GiftSavedData::new, GiftSavedData::load, null);
        return server.method_30002().method_17983()
                .method_17924(type, DATA_ID);
    }

    private static GiftSavedData load(class_2487 tag, class_7225.class_7874 registries) {
        GiftSavedData data = new GiftSavedData();
        class_2499 list = tag.method_10554(KEY_RECEIVED, 11); // TAG_INT_ARRAY
        for (class_2520 element : list) {
            data.received.add(class_2512.method_25930(element));
        }
        // A missing key counts as enabled, so a tag written without the flag keeps the gift
        // switched on.
        data.giftEnabled = !tag.method_10545(KEY_ENABLED) || tag.method_10577(KEY_ENABLED);
        return data;
    }

    @Override
    public class_2487 method_75(class_2487 tag, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (UUID uuid : received) {
            list.add(class_2512.method_25929(uuid));
        }
        tag.method_10566(KEY_RECEIVED, list);
        tag.method_10556(KEY_ENABLED, this.giftEnabled);
        return tag;
    }

    public boolean isGiftEnabled() {
        return this.giftEnabled;
    }

    public void setGiftEnabled(boolean enabled) {
        if (this.giftEnabled != enabled) {
            this.giftEnabled = enabled;
            method_80();
        }
    }

    /**
     * @return {@code true} if this was the player's first recorded
     *         claim attempt; {@code false} if already handled.
     */
    public boolean markReceived(UUID uuid) {
        if (!received.add(uuid)) {
            return false;
        }
        method_80();
        return true;
    }
}
