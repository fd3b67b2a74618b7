// Stand-in for DataFixerUpper (com.mojang.serialization.MapCodec): a codec for some fields of a map (JSON object).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public abstract class MapCodec<A> {
    /**
     * Decodes from and encodes into plain string-keyed maps, where the real MapCodec reads a
     * MapLike and writes through a RecordBuilder.
     */
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);
    /** Adds this codec's fields to prefix. */
    public abstract <T> DataResult<Map<String, T>> encode(A value, DynamicOps<T> ops, Map<String, T> prefix);

    static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return new MapCodec<>() {
            @Override public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> in) {
                T v = in.get(name);
                return v == null ? DataResult.error(() -> "No key " + name + " in MapLike" + in) : codec.parse(ops, v);
            }
            @Override public <T> DataResult<Map<String, T>> encode(A value, DynamicOps<T> ops, Map<String, T> prefix) {
                return codec.encodeStart(ops, value).map(t -> { prefix.put(name, t); return prefix; });
            }
        };
    }

    static <A> MapCodec<Optional<A>> optionalField(String name, Codec<A> codec) {
        return new MapCodec<>() {
            @Override public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> in) {
                T v = in.get(name);
                return v == null ? DataResult.success(Optional.empty()) : codec.parse(ops, v).map(Optional::of);
            }
            @Override public <T> DataResult<Map<String, T>> encode(Optional<A> value, DynamicOps<T> ops, Map<String, T> prefix) {
                return value.isEmpty() ? DataResult.success(prefix)
                        : codec.encodeStart(ops, value.get()).map(t -> { prefix.put(name, t); return prefix; });
            }
        };
    }

    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            @Override public <T> DataResult<A> parse(DynamicOps<T> ops, T in) { return ops.getMap(in).flatMap(m -> self.decode(ops, m)); }
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A v) {
                return self.encode(v, ops, new LinkedHashMap<>()).map(ops::createMap);
            }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

    /** A missing or invalid value decodes as the fallback. */
    public MapCodec<A> orElse(A fallback) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            @Override public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> in) {
                DataResult<A> r = self.decode(ops, in);
                return r.isSuccess() ? r : DataResult.success(fallback);
            }
            @Override public <T> DataResult<Map<String, T>> encode(A value, DynamicOps<T> ops, Map<String, T> prefix) {
                return self.encode(value, ops, prefix);
            }
        };
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
    }
    public <S> MapCodec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to,
                                    Function<? super S, ? extends DataResult<? extends A>> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            @Override public <T> DataResult<S> decode(DynamicOps<T> ops, Map<String, T> in) { return self.decode(ops, in).flatMap(to); }
            @Override public <T> DataResult<Map<String, T>> encode(S value, DynamicOps<T> ops, Map<String, T> prefix) {
                return from.apply(value).flatMap(a -> self.encode(a, ops, prefix));
            }
        };
    }
}
