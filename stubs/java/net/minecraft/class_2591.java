// Stand-in for Minecraft 1.21.1 (net.minecraft.block.entity.BlockEntityType, intermediary class_2591, with Builder class_2592 and factory class_5559).
package net.minecraft;

import java.util.Arrays;
import java.util.Set;

public final class class_2591<T extends class_2586> {
    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;

    private class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    public T instantiate(class_2338 pos, class_2680 state) { return factory.create(pos, state); }
    /** supports: whether a block entity of this type may sit in this state's block. */
    public boolean supports(class_2680 state) { return blocks.contains(state.method_26204()); }

    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> factory;
        private final Set<class_2248> blocks;

        private class_2592(class_5559<? extends T> factory, Set<class_2248> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>(factory, Set.copyOf(Arrays.asList(blocks)));
        }

        /** build; the data fixer type (null in mods) is not used by the stand-in. */
        public class_2591<T> method_11034(Object dataFixerType) { return new class_2591<>(factory, blocks); }
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
