// Stand-in for Minecraft 1.21.1 (net.minecraft.screen.ScreenHandlerContext / ContainerLevelAccess, intermediary class_3914).
package net.minecraft;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

/** The world and block a menu was opened at (none on the client). */
public interface class_3914 {
    class_3914 field_17304 = new class_3914() { // EMPTY
        @Override public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> f) { return Optional.empty(); }
    };

    /** create. */
    static class_3914 method_17392(class_1937 world, class_2338 pos) {
        return new class_3914() {
            @Override public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> f) { return Optional.ofNullable(f.apply(world, pos)); }
        };
    }

    <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> f); // get / evaluate
    default <T> T method_17396(BiFunction<class_1937, class_2338, T> f, T fallback) { return method_17395(f).orElse(fallback); }
    default void method_17393(BiConsumer<class_1937, class_2338> f) { // run / execute
        method_17395((w, p) -> {
            f.accept(w, p);
            return null;
        });
    }
}
