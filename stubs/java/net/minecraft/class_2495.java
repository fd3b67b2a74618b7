// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.NbtIntArray / IntArrayTag, intermediary class_2495).
package net.minecraft;

import java.util.Arrays;

public final class class_2495 implements class_2520 {
    private final int[] value;

    /**
     * The array is cloned on construction and on read; the game's int array tag keeps and returns
     * the array it was given.
     */
    public class_2495(int[] value) { this.value = value.clone(); }

    public int[] method_10588() { return value.clone(); }

    @Override public byte method_10711() { return 11; }
    @Override public class_2520 method_10707() { return new class_2495(value); }
    @Override public boolean equals(Object o) { return o instanceof class_2495 t && Arrays.equals(value, t.value); }
    @Override public int hashCode() { return Arrays.hashCode(value); }
    @Override public String toString() { return "[I;" + Arrays.toString(value).replaceAll("[\\[\\] ]", "") + "]"; }
}
