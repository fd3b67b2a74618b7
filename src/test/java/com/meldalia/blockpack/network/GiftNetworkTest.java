/*
 * Tests the first-join gift switch over the network. toggleThroughGuide presses the guide's
 * Settings buttons on a client player and checks the server's GiftSavedData. It then loads a
 * config that locks the gift, and checks that the server refuses and the client shows a disabled
 * button. It is public so BlockPackNeoForgeTest runs it over NeoForge payloads. Every test here
 * turns the gift back on in finally.
 */
package com.meldalia.blockpack.network;

import static com.meldalia.blockpack.item.GuideBookItemTest.button;
import static com.meldalia.blockpack.item.GuideBookItemTest.press;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.client.GiftClientState;
import com.meldalia.blockpack.config.BlockPackConfig;
import com.meldalia.blockpack.event.GiftSavedData;
import com.meldalia.blockpack.item.GuideBookItemTest;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class GiftNetworkTest {
    /** The guide's Settings toggle turns the gift off on the server; while the config locks it, the server refuses
     *  and its answer locks the toggle on the open guide. */
    public static void toggleThroughGuide(Path dir) throws Exception {
        Play.start();
        GiftSavedData data = GiftSavedData.get(Game.server());
        data.setGiftEnabled(true);
        class_310 mc = class_310.method_1551();
        try {
            GuideBookItemTest.open(Play.clientPlayer(Play.spot()));
            press("settings.header");
            press("gift_on");
            assertFalse(data.isGiftEnabled());
            // Written to the temporary dir and loaded from there, so the normal config dir stays
            // untouched.
            Files.writeString(dir.resolve(BlockPackConfig.FILE_NAME), "{\"firstJoinGift\":{\"guideBook\":false,\"workbench\":false}}");
            BlockPackConfig.load(dir);
            press("gift_off");
            mc.method_1574();
            assertFalse(data.isGiftEnabled());
            assertFalse(GiftClientState.enabled);
            assertFalse(button("gift_locked").field_22763);
        } finally {
            data.setGiftEnabled(true);
            GiftClientState.set(true, false);
            // Reloads the config from standin.configDir so later tests run with the normal config,
            // not the locking one.
            BlockPackConfig.load(Path.of(System.getProperty("standin.configDir")));
            mc.method_1507(null);
        }
    }

    @Test
    void settingsToggleReachesEveryPlayer(@TempDir Path dir) throws Exception {
        class_3222 other = Play.player(Play.spot());
        // Only entries sent after this index are searched, so broadcasts from earlier tests cannot
        // satisfy the check.
        int from = ServerPlayNetworking.SENT.size();
        toggleThroughGuide(dir);
        // The other player, who pressed nothing, must also have been sent GiftState(false, false).
        assertTrue(ServerPlayNetworking.SENT.subList(from, ServerPlayNetworking.SENT.size())
                .contains(new ServerPlayNetworking.Sent(other, new GiftPayloads.GiftState(false, false))));
    }

    /** Another player's request is refused until that player is an operator. */
    @Test
    void onlyTheHostOrAnOperatorSwitchesTheGift() {
        Play.clientPlayer(Play.spot());
        class_3222 other = Play.player(Play.spot());
        GiftSavedData data = GiftSavedData.get(Game.server());
        data.setGiftEnabled(true);
        try {
            ServerPlayNetworking.standinReceive(other, new GiftPayloads.SetGiftEnabled(false));
            assertTrue(data.isGiftEnabled());
            // After method_14582 with that player's profile, the same request is accepted.
            Game.server().method_3760().method_14582(other.method_7334());
            ServerPlayNetworking.standinReceive(other, new GiftPayloads.SetGiftEnabled(false));
            assertFalse(data.isGiftEnabled());
        } finally {
            data.setGiftEnabled(true);
        }
    }
}
