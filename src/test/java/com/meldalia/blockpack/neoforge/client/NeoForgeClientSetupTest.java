package com.meldalia.blockpack.neoforge.client;

import com.meldalia.blockpack.fabric.client.BlockPackFabricClientTest;
import org.junit.jupiter.api.Test;

class NeoForgeClientSetupTest {
    @Test
    void renderLayersAndFoliageTintFollowTheManifest() {
        BlockPackFabricClientTest.assertLayersAndTintFollowTheManifest();
    }
}
