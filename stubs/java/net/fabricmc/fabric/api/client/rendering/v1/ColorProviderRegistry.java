// Stand-in for Fabric API (net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry): writes into the client's colours.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Arrays;
import java.util.function.BiConsumer;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_310;
import net.minecraft.class_322;
import net.minecraft.class_326;

public final class ColorProviderRegistry<T, P> {
    public static final ColorProviderRegistry<class_2248, class_322> BLOCK = new ColorProviderRegistry<>((p, o) ->
            class_310.method_1551().method_1505().method_1690(p, Arrays.copyOf(o, o.length, class_2248[].class)));
    public static final ColorProviderRegistry<class_1935, class_326> ITEM = new ColorProviderRegistry<>((p, o) ->
            class_310.method_1551().getItemColors().method_1708(p, Arrays.copyOf(o, o.length, class_1935[].class)));

    private final BiConsumer<P, Object[]> sink;

    private ColorProviderRegistry(BiConsumer<P, Object[]> sink) {
        this.sink = sink;
    }

    /**
     * This needs a running client, since it writes straight into the client's colours, whereas
     * Fabric also accepts providers before the colours exist.
     */
    @SafeVarargs
    public final void register(P provider, T... objects) {
        sink.accept(provider, objects);
    }
}
