// Stand-in for DataFixerUpper (com.mojang.serialization.Codec): a two-way conversion between A and a DynamicOps format.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);

    Codec<Boolean> BOOL = new Codec<>() {
        @Override public <T> DataResult<Boolean> parse(DynamicOps<T> ops, T in) { return ops.getBooleanValue(in); }
        @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Boolean v) { return DataResult.success(ops.createBoolean(v)); }
    };
    Codec<String> STRING = new Codec<>() {
        @Override public <T> DataResult<String> parse(DynamicOps<T> ops, T in) { return ops.getStringValue(in); }
        @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String v) { return DataResult.success(ops.createString(v)); }
    };
    Codec<Integer> INT = number(Number::intValue);
    Codec<Float> FLOAT = number(Number::floatValue);

    private static <N extends Number> Codec<N> number(Function<Number, N> cast) {
        return new Codec<>() {
            @Override public <T> DataResult<N> parse(DynamicOps<T> ops, T in) { return ops.getNumberValue(in).map(cast); }
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, N v) { return DataResult.success(ops.createNumeric(v)); }
        };
    }

    static <E> Codec<List<E>> list(Codec<E> element) {
        return new Codec<>() {
            @Override public <T> DataResult<List<E>> parse(DynamicOps<T> ops, T in) {
                DataResult<java.util.stream.Stream<T>> s = ops.getStream(in);
                if (s.isError()) return s.map(x -> null);
                List<E> out = new ArrayList<>();
                // Returns on the first failing element, with no partial list. The library's list
                // codec instead keeps decoding the remaining elements and reports the failure
                // together with the decoded ones as a partial result.
                for (Iterator<T> it = s.getOrThrow().iterator(); it.hasNext(); ) {
                    DataResult<E> r = element.parse(ops, it.next());
                    if (r.isError()) return r.map(x -> null);
                    out.add(r.getOrThrow());
                }
                return DataResult.success(out);
            }
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<E> values) {
                List<T> out = new ArrayList<>();
                for (E e : values) {
                    DataResult<T> r = element.encodeStart(ops, e);
                    if (r.isError()) return r;
                    out.add(r.getOrThrow());
                }
                return DataResult.success(ops.createList(out.stream()));
            }
        };
    }

    /** A map whose keys are encoded as strings (object keys). */
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
        return new Codec<>() {
            @Override public <T> DataResult<Map<K, V>> parse(DynamicOps<T> ops, T in) {
                DataResult<Map<String, T>> m = ops.getMap(in);
                if (m.isError()) return m.map(x -> null);
                Map<K, V> out = new LinkedHashMap<>();
                // Stops at the first bad key or value. The library's unbounded map codec collects
                // the errors of all entries and returns the good entries as a partial result.
                for (Map.Entry<String, T> e : m.getOrThrow().entrySet()) {
                    DataResult<K> k = keyCodec.parse(ops, ops.createString(e.getKey()));
                    if (k.isError()) return k.map(x -> null);
                    DataResult<V> v = valueCodec.parse(ops, e.getValue());
                    if (v.isError()) return v.map(x -> null);
                    out.put(k.getOrThrow(), v.getOrThrow());
                }
                return DataResult.success(out);
            }
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Map<K, V> map) {
                Map<String, T> out = new LinkedHashMap<>();
                for (Map.Entry<K, V> e : map.entrySet()) {
                    DataResult<String> k = keyCodec.encodeStart(ops, e.getKey()).flatMap(ops::getStringValue);
                    if (k.isError()) return k.map(x -> null);
                    DataResult<T> v = valueCodec.encodeStart(ops, e.getValue());
                    if (v.isError()) return v;
                    out.put(k.getOrThrow(), v.getOrThrow());
                }
                return DataResult.success(ops.createMap(out));
            }
        };
    }

    default MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this); }
    default MapCodec<Optional<A>> optionalFieldOf(String name) { return MapCodec.optionalField(name, this); }
    /** Missing -> the default (present but invalid is an error); the default itself is not written. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue),
                a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
    }
    default Codec<List<A>> listOf() { return list(this); }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return flatXmap(to, s -> DataResult.success(from.apply(s)));
    }
    default Codec<A> validate(Function<A, DataResult<A>> check) { return flatXmap(check, check); }
    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to,
                                  Function<? super S, ? extends DataResult<? extends A>> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override public <T> DataResult<S> parse(DynamicOps<T> ops, T in) { return self.parse(ops, in).flatMap(to); }
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S v) {
                return from.apply(v).flatMap(a -> self.encodeStart(ops, a));
            }
        };
    }
}
