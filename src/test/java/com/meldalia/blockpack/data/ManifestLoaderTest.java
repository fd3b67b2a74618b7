/*
 * Checks what the block manifest yields. The first test maps ten ids to the class each block must
 * have, checks method_26213 and method_26231 values, and places a guardrail to compare its two
 * shape heights. The second loads a fresh copy of ManifestLoader whose class path starts with a
 * temp directory holding a broken or empty blocks.json, and expects an empty list each time.
 */
package com.meldalia.blockpack.data;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.block.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.Logger;

class ManifestLoaderTest {
    @Test
    void entriesBecomeTheirClassPropertiesAndShapes() {
        // The message passed to each assertion is the id, so a failure names its entry.
        Map.of("apple_crate", FillableBlock.class, "meadow_grass_block", BpGrassBlock.class, "magma_bricks", HotBlock.class,
                "steel_stairs", MetalStairsBlock.class, "terracotta_roof_small", ThinRoofBlock.class, "stone_tile_stairs", class_2510.class,
                "terracotta_roof", RoofBlock.class, "oak_window_frame", WindowFrameBlock.class, "oak_guardrail", HorizontalBlock.class,
                "plaster_block", ShapedBlock.class).forEach((id, c) -> assertEquals(c, Play.block(id).getClass(), id));
        class_2680 lantern = Play.block("iron_lantern").method_9564();
        assertEquals(15, lantern.method_26213());
        assertSame(class_2498.field_11533, lantern.method_26231());
        assertEquals(3, Play.block("magma_bricks").method_9564().method_26213());
        // oak_guardrail: collision box 24 high, selection box 16 high.
        class_2338 pos = Play.spot();
        class_2680 rail = Play.place(Play.player(pos), "oak_guardrail", pos);
        // 24 / 16 gives 1.5 and 16 / 16 gives 1.0, compared within 1e-9.
        assertEquals(1.5, rail.method_26220(Play.level(), pos).method_1107().field_1325, 1e-9);
        assertEquals(1.0, rail.method_26218(Play.level(), pos).method_1107().field_1325, 1e-9);
    }

    @Test
    void brokenOrEmptyManifestGivesNoBlocks(@TempDir Path dir) throws Exception {
        Path f = dir.resolve("blockpack/blocks.json");
        Files.createDirectories(f.getParent());
        // Three bad inputs: an empty file, a cut-off array, and a single object where the others
        // start an array.
        for (String text : new String[] {"", "[{\"id\": ", "{\"id\": \"x\"}"}) {
            Files.writeString(f, text);
            // The loader's own copy, finding this manifest first on its class path.
            try (URLClassLoader cl = new URLClassLoader(new URL[] {dir.toUri().toURL(), at(ManifestLoader.class), at(Gson.class), at(Logger.class)},
                    ClassLoader.getPlatformClassLoader())) {
                // With the platform loader as parent, ManifestLoader, Gson and the SLF4J classes
                // load from the listed locations. The static load is then called by reflection.
                // Closing the loader after each text means every pass reads with a new copy.
                assertEquals(List.of(), cl.loadClass(ManifestLoader.class.getName()).getMethod("load").invoke(null), text);
            }
        }
    }

    /**
     * The directory or jar holding c's class, used to build the class path above.
     */
    private static URL at(Class<?> c) { return c.getProtectionDomain().getCodeSource().getLocation(); }
}
