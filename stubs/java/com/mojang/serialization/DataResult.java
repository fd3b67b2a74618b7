// Stand-in for DataFixerUpper (com.mojang.serialization.DataResult): a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final String message; // null = success

    private DataResult(R value, String message) {
        this.value = value;
        this.message = message;
    }

    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    /**
     * Calls the supplier at once, while the real DataResult keeps it lazy; an error here also
     * never carries a partial result.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }

    public Optional<R> result() { return message == null ? Optional.ofNullable(value) : Optional.empty(); }
    public boolean isSuccess() { return message == null; }
    public boolean isError() { return message != null; }

    public R getOrThrow() {
        if (message != null) throw new IllegalStateException(message);
        return value;
    }
    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (message != null) onError.accept(message);
        return result();
    }
    public DataResult<R> ifSuccess(Consumer<? super R> action) {
        if (message == null) action.accept(value);
        return this;
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> f) {
        return message == null ? success(f.apply(value)) : new DataResult<>(null, message);
    }
    @SuppressWarnings("unchecked")
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<? extends T>> f) {
        return message == null ? (DataResult<T>) f.apply(value) : new DataResult<>(null, message);
    }

    @Override public String toString() { return message == null ? "DataResult.Success[" + value + "]" : "DataResult.Error['" + message + "']"; }
}
