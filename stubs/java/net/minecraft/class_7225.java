// Stand-in for Minecraft 1.21.1 (net.minecraft.registry.RegistryWrapper / HolderLookup, intermediary class_7225).
package net.minecraft;

public interface class_7225<T> {
    /** WrapperLookup / HolderLookup.Provider: the registries given to (de)serialisation. The stand-in's
     *  item and NBT code reads the built-in registries (class_7923) directly. */
    interface class_7874 {}
}
