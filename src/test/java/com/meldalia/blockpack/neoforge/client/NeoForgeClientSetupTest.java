/*
 * Runs the shared render layer and tint checks under NeoForge. It also checks that the client
 * recipe book holds recipes but none of the workbench type.
 */
package com.meldalia.blockpack.neoforge.client;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.crafting.ModCrafting;
import com.meldalia.blockpack.fabric.client.BlockPackFabricClientTest;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class NeoForgeClientSetupTest {
    @Test
    void renderLayersAndFoliageTintFollowTheManifest() {
        BlockPackFabricClientTest.assertLayersAndTintFollowTheManifest();
    }

    @Test
    void vanillaBookHoldsNoWorkbenchRecipe() {
        Play.player(Play.spot());
        List<class_3956<?>> types = class_310.method_1551().field_1724.method_3130().method_1393().stream()
                .flatMap(c -> c.method_2650().stream()).<class_3956<?>>map(r -> r.comp_1933().method_17716()).toList();
        // The non-empty check keeps the next one meaningful, since an empty book would pass it
        // trivially.
        assertFalse(types.isEmpty());
        assertFalse(types.contains(ModCrafting.WORKBENCH_RECIPE_TYPE.get()));
    }
}
