// Stand-in for DataFixerUpper (com.mojang.serialization.JsonOps): DynamicOps over Gson's JsonElement.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public final class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {}

    @Override public JsonElement createNumeric(Number n) { return new JsonPrimitive(n); }
    @Override public JsonElement createBoolean(boolean b) { return new JsonPrimitive(b); }
    @Override public JsonElement createString(String s) { return new JsonPrimitive(s); }
    @Override public JsonElement createList(Stream<JsonElement> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }
    @Override public JsonElement createMap(Map<String, JsonElement> map) {
        JsonObject o = new JsonObject();
        map.forEach(o::add);
        return o;
    }

    @Override public DataResult<Number> getNumberValue(JsonElement in) {
        if (in instanceof JsonPrimitive p && p.isNumber()) return DataResult.success(p.getAsNumber());
        if (in instanceof JsonPrimitive p && p.isBoolean()) return DataResult.success(p.getAsBoolean() ? 1 : 0);
        return DataResult.error(() -> "Not a number: " + in);
    }
    @Override public DataResult<Boolean> getBooleanValue(JsonElement in) {
        if (in instanceof JsonPrimitive p && p.isBoolean()) return DataResult.success(p.getAsBoolean());
        if (in instanceof JsonPrimitive p && p.isNumber()) return DataResult.success(p.getAsNumber().byteValue() != 0);
        return DataResult.error(() -> "Not a boolean: " + in);
    }
    @Override public DataResult<String> getStringValue(JsonElement in) {
        if (in instanceof JsonPrimitive p && p.isString()) return DataResult.success(p.getAsString());
        return DataResult.error(() -> "Not a string: " + in);
    }
    @Override public DataResult<Stream<JsonElement>> getStream(JsonElement in) {
        if (in instanceof JsonArray a) return DataResult.success(a.asList().stream());
        return DataResult.error(() -> "Not a json array: " + in);
    }
    @Override public DataResult<Map<String, JsonElement>> getMap(JsonElement in) {
        // Returns a string-keyed copy of the object's entries, where the real JsonOps.getMap gives
        // a MapLike.
        if (in instanceof JsonObject o) return DataResult.success(new LinkedHashMap<>(o.asMap()));
        return DataResult.error(() -> "Not a JSON object: " + in);
    }
}
