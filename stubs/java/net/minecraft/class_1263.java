// Stand-in for Minecraft 1.21.1 (net.minecraft.inventory.Inventory / Container, intermediary class_1263).
package net.minecraft;

public interface class_1263 {
    int method_5439();                          // size
    boolean method_5442();                      // isEmpty
    class_1799 method_5438(int slot);           // getStack
    class_1799 method_5434(int slot, int amount); // removeStack(slot, amount)
    class_1799 method_5441(int slot);           // removeStack(slot): takes the whole stack
    void method_5447(int slot, class_1799 stack); // setStack
    void method_5431();                         // markDirty
    boolean method_5443(class_1657 player);     // canPlayerUse
    void method_5448();                         // clear (Clearable)

    default int method_5444() { return 64; }    // getMaxCountPerStack
    default void method_5435(class_1657 player) {} // onOpen
    default void method_5432(class_1657 player) {} // onClose
}
