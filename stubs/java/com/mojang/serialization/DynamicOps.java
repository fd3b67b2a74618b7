// Stand-in for DataFixerUpper (com.mojang.serialization.DynamicOps): how a data format builds and reads values.
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

/** Maps are keyed by strings (JSON objects, NBT compounds). */
public interface DynamicOps<T> {
    T createNumeric(Number n);
    T createBoolean(boolean b);
    T createString(String s);
    T createList(Stream<T> values);
    T createMap(Map<String, T> map);

    DataResult<Number> getNumberValue(T input);
    DataResult<Boolean> getBooleanValue(T input);
    DataResult<String> getStringValue(T input);
    DataResult<Stream<T>> getStream(T input);
    DataResult<Map<String, T>> getMap(T input);
}
