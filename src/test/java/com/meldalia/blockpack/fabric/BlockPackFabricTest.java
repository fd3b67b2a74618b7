/*
 * Checks what mod start-up must leave registered. assertLoaded starts the game and walks
 * blocks.json. It then compares the block and item registries and eight more against fixed counts
 * of mod-namespace ids, and checks the client registrations. It is public and static so
 * BlockPackNeoForgeTest holds the NeoForge start to the same list, while the Fabric test adds the
 * two payload directions.
 */
package com.meldalia.blockpack.fabric;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.block.entity.ModBlockEntities;
import com.meldalia.blockpack.network.GiftPayloads;
import com.meldalia.blockpack.reg.ModRegistration;
import java.io.InputStreamReader;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;
import net.minecraft.standin.GameHooks;
import org.junit.jupiter.api.Test;

public class BlockPackFabricTest {
    @Test
    void fabricStartRegistersEverything() {
        assertLoaded();
        assertTrue(PayloadTypeRegistry.playC2S().standinTypes().contains(GiftPayloads.SetGiftEnabled.TYPE));
        assertTrue(PayloadTypeRegistry.playS2C().standinTypes().contains(GiftPayloads.GiftState.TYPE));
    }

    /** What both starts must leave behind: every manifest block and item, the other content, client registrations. */
    public static void assertLoaded() {
        Play.start();
        var manifest = JsonParser.parseReader(new InputStreamReader(BlockPack.class.getResourceAsStream("/blockpack/blocks.json"))).getAsJsonArray();
        for (JsonElement e : manifest) {
            class_2960 id = BlockPack.id(e.getAsJsonObject().get("id").getAsString());
            class_2248 block = class_7923.field_41175.method_10223(id);
            // These are identity checks. The block must differ from class_2246.field_10124, and
            // the item under the same id must lead back to that very block instance, so a block
            // and an item registered under mismatched ids fail.
            assertNotSame(class_2246.field_10124, block, id.toString());
            assertSame(block, ((class_1747) class_7923.field_41178.method_10223(id)).method_7711());
        }
        // Counts are exact, so a mod-namespace block registered outside the manifest fails as
        // surely as a missing one.
        assertEquals(manifest.size(), count(class_7923.field_41175));
        // + wrench, guide book, music disc, spawn egg
        assertEquals(manifest.size() + 4, count(class_7923.field_41178));
        // Each registry must hold exactly the given number of mod-namespace ids, and method_30517
        // names the failing registry in the message.
        Map.of(class_7923.field_41181, 4, class_7923.field_41187, 1, class_7923.field_41189, 2, class_7923.field_41188, 1,
                class_7923.field_41180, 3, class_7923.field_41172, 1, class_7923.field_44687, 3, class_7923.field_41177, 1)
                .forEach((r, n) -> assertEquals((long) n, count(r), r.method_30517().toString()));
        assertNotNull(GameHooks.DEFAULT_ATTRIBUTES.get(ModRegistration.WANDERING_TRADER.get()));
        class_310 mc = class_310.method_1551();
        assertSame(class_1921.method_23581(), class_4696.method_23679(Play.block("iron_lamp").method_9564()));
        assertEquals(class_1926.method_8341(), mc.method_1505().method_1697(Play.block("bushy_oak_leaves").method_9564(), null, null, 0));
        assertNotNull(mc.standinBlockEntityRenderer(ModBlockEntities.FLAG.get()));
        assertNotNull(mc.standinEntityRenderer(ModRegistration.WANDERING_TRADER.get()));
    }

    /**
     * Only ids in the BlockPack.MOD_ID namespace are counted, so vanilla and other mods' entries
     * never shift the expected numbers.
     */
    private static long count(class_2378<?> r) {
        return r.method_10235().stream().filter(id -> id.method_12836().equals(BlockPack.MOD_ID)).count();
    }
}
