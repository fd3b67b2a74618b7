// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.common.DeferredSpawnEggItem): a spawn egg whose entity type is looked up when needed.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1826;

public class DeferredSpawnEggItem extends class_1826 {
    private final Supplier<? extends class_1299<? extends class_1308>> typeSupplier;

    /**
     * Unlike NeoForge, the egg gets no automatic tint or dispenser registration.
     */
    public DeferredSpawnEggItem(Supplier<? extends class_1299<? extends class_1308>> type, int backgroundColor, int highlightColor, class_1792.class_1793 props) {
        super(null, backgroundColor, highlightColor, props);
        this.typeSupplier = type;
    }

    @Override
    protected class_1299<?> getDefaultType() { return typeSupplier.get(); }
}
