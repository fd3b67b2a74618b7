// Stand-in for Minecraft 1.21.1 (net.minecraft.registry.DynamicRegistryManager / RegistryAccess, intermediary class_5455).
package net.minecraft;

/** A view over the built-in registries (class_7923); a server's adds the registries its data fills. */
public interface class_5455 extends class_7225.class_7874 {
    class_6890 field_40585 = new class_6890() {};

    /** get: the registry under the key (null when there is none). */
    @SuppressWarnings("unchecked")
    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) class_7923.field_41167.method_10223(key.method_29177());
    }

    interface class_6890 extends class_5455 {}
}
