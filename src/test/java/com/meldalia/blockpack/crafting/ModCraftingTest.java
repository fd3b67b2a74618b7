/*
 * Tests the workbench recipe classes. Recipes looked up by id in the level's recipe manager must
 * have the workbench recipe type and the expected pattern, result and ingredients, while the
 * workbench's own recipe has another type. The second test drives the serializers directly. It
 * parses JSON, checks what an unknown category yields, rejects shapeless recipes with zero or ten
 * ingredients, and round-trips one shaped and one shapeless recipe through a single buffer.
 */
package com.meldalia.blockpack.crafting;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.Play;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;
import io.netty.buffer.Unpooled;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ModCraftingTest {
    static class_1860<?> recipe(String path) { return Play.level().method_8433().method_8130(BlockPack.id(path)).orElseThrow().comp_1933(); }

    static <T extends class_1860<?>> DataResult<T> parse(class_1865<T> s, String json) {
        // Single quotes in the test JSON become double quotes, so the literals need no escaping.
        // The result is a DataResult rather than an exception.
        return s.method_53736().codec().parse(JsonOps.INSTANCE, JsonParser.parseString(json.replace('\'', '"')));
    }

    @Test
    void shapedAndShapelessJsonRecipesLoadIntoTheWorkbenchType() {
        WorkbenchShapedRecipe board = (WorkbenchShapedRecipe) recipe("planks/board/oak");
        WorkbenchShapelessRecipe aquarium = (WorkbenchShapelessRecipe) recipe("aquarium");
        assertSame(ModCrafting.WORKBENCH_RECIPE_TYPE.get(), board.method_17716());
        assertSame(ModCrafting.WORKBENCH_RECIPE_TYPE.get(), aquarium.method_17716());
        assertEquals("board", board.method_8112());
        // The pattern has 4 entries, matching the four filled cells EmiCompatTest sees for this
        // recipe.
        assertEquals(4, board.pattern().method_59997().size());
        assertEquals("4 bf_blockpack:oak_board", board.result().toString());
        assertEquals(3, aquarium.method_8117().size());
        assertNotSame(ModCrafting.WORKBENCH_RECIPE_TYPE.get(), recipe("workbench").method_17716());
    }

    @Test
    void codecDefaultsIngredientLimitsAndStreamRoundTrip() {
        Play.start();
        WorkbenchShapedRecipe.Serializer shaped = new WorkbenchShapedRecipe.Serializer();
        WorkbenchShapelessRecipe.Serializer shapeless = new WorkbenchShapelessRecipe.Serializer();
        // The category 'nonsense' is still accepted. method_8112 comes out empty, method_45441
        // becomes class_7710.field_40251, and showNotif is true although the JSON leaves it out.
        WorkbenchShapedRecipe r = parse(shaped, "{'category':'nonsense','pattern':['# ','##'],'key':{'#':{'item':'minecraft:stone'}},'result':{'id':'minecraft:stone'}}").getOrThrow();
        assertEquals("", r.method_8112());
        assertEquals(class_7710.field_40251, r.method_45441());
        assertTrue(r.showNotif());
        String stone = "{'item':'minecraft:stone'}";
        assertTrue(parse(shapeless, "{'ingredients':[],'result':{'id':'minecraft:stone'}}").isError());
        // "stone," repeated 9 times plus a last stone gives ten ingredients, which is rejected
        // like the empty list.
        assertTrue(parse(shapeless, "{'ingredients':[" + (stone + ",").repeat(9) + stone + "],'result':{'id':'minecraft:stone'}}").isError());
        // One buffer holds both encodings back to back. Decoding in the same order and ending with
        // 0 readable bytes shows that each decode reads exactly what its encode wrote.
        class_9129 buf = new class_9129(Unpooled.buffer(), class_5455.field_40585);
        WorkbenchShapelessRecipe crate = (WorkbenchShapelessRecipe) recipe("apple_crate");
        shaped.method_56104().encode(buf, r);
        shapeless.method_56104().encode(buf, crate);
        WorkbenchShapedRecipe r2 = shaped.method_56104().decode(buf);
        WorkbenchShapelessRecipe crate2 = shapeless.method_56104().decode(buf);
        assertEquals(0, buf.readableBytes());
        // The decoded recipes are compared through string forms of their parts.
        assertEquals(r.pattern().method_59997().toString(), r2.pattern().method_59997().toString());
        assertEquals(r.method_45441(), r2.method_45441());
        assertEquals(crate.method_8117().toString(), crate2.method_8117().toString());
        assertEquals(crate.result().toString(), crate2.result().toString());
    }
}
