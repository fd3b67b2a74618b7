// Stand-in for Minecraft 1.21.1 (net.minecraft.screen.ScreenHandlerType / MenuType, intermediary class_3917).
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1707> field_18664 = method_17435("generic_9x1", class_1707::method_19244);
    public static final class_3917<class_1707> field_18665 = method_17435("generic_9x2", class_1707::method_19246);
    public static final class_3917<class_1707> field_17326 = method_17435("generic_9x3", class_1707::method_19248);
    public static final class_3917<class_1707> field_18666 = method_17435("generic_9x4", class_1707::method_19249);
    public static final class_3917<class_1707> field_18667 = method_17435("generic_9x5", class_1707::method_19250);
    public static final class_3917<class_1707> field_17327 = method_17435("generic_9x6", class_1707::method_19251);

    private final class_3918<T> field_17344; // factory

    /** The feature set (always the vanilla one here) is not kept. */
    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) { this.field_17344 = factory; }

    /** register: under minecraft:id in the menu registry. */
    private static <T extends class_1703> class_3917<T> method_17435(String id, class_3918<T> factory) {
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_60656(id), new class_3917<>(factory, class_7701.field_40183));
    }

    /** create: a new menu of this type (as the client builds its copy). */
    public T method_17434(int syncId, class_1661 inventory) { return field_17344.create(syncId, inventory); }

    /** Factory / MenuSupplier. */
    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 inventory);
    }
}
