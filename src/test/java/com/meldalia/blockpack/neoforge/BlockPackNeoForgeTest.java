/*
 * Runs the shared start, config and gift-toggle checks against the NeoForge start. It adds what
 * only NeoForge registers: the payload directions and the wrench notice attachment.
 */
package com.meldalia.blockpack.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.config.BlockPackConfigTest;
import com.meldalia.blockpack.fabric.BlockPackFabricTest;
import com.meldalia.blockpack.neoforge.platform.NeoForgeAttachments;
import com.meldalia.blockpack.network.GiftNetworkTest;
import com.meldalia.blockpack.network.GiftPayloads;
import java.nio.file.Path;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlockPackNeoForgeTest {
    @Test
    void neoForgeStartRegistersEverything() {
        BlockPackFabricTest.assertLoaded();
        // toServer is true for the request the client sends and false for the state the server
        // sends back.
        assertTrue(PayloadRegistrar.PAYLOADS.get(GiftPayloads.SetGiftEnabled.TYPE).toServer());
        assertFalse(PayloadRegistrar.PAYLOADS.get(GiftPayloads.GiftState.TYPE).toServer());
        assertNotNull(NeoForgeAttachments.WRENCH_NOTICE_SEEN.get());
    }

    @Test
    void neoForgeStartWritesConfig() throws Exception { BlockPackConfigTest.assertWrittenAtStart(); }

    @Test
    void giftToggleOverNeoForgePayloads(@TempDir Path dir) throws Exception { GiftNetworkTest.toggleThroughGuide(dir); }
}
