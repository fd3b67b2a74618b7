// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.NbtElement / Tag, intermediary class_2520).
package net.minecraft;

/** Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array. */
public interface class_2520 {
    byte method_10711();
    class_2520 method_10707();

    /** Stand-in for the primitive tags (NbtByte/Int/Long/Float/Double/String): immutable, typed by id. */
    record Value(byte type, Object value) implements class_2520 {
        @Override public byte method_10711() { return type; }
        @Override public class_2520 method_10707() { return this; }
        @Override public String toString() {
            return type == 8 ? '"' + value.toString() + '"' : value + (type == 1 ? "b" : type == 4 ? "L" : type == 5 ? "f" : type == 6 ? "d" : "");
        }
    }
}
