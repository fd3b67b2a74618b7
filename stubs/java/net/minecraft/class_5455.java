// Stand-in for Minecraft 1.21.1 (net.minecraft.registry.DynamicRegistryManager / RegistryAccess, intermediary class_5455).
package net.minecraft;

/** A view over the built-in registries (class_7923). */
public interface class_5455 extends class_7225.class_7874 {
    class_6890 field_40585 = new class_6890() {};

    interface class_6890 extends class_5455 {}
}
