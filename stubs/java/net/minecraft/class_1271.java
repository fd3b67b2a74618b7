// Stand-in for Minecraft 1.21.1 (net.minecraft.util.TypedActionResult / InteractionResultHolder, intermediary class_1271).
package net.minecraft;

public final class class_1271<T> {
    private final class_1269 result;
    private final T value;

    public class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    public class_1269 method_5467() { return result; }
    public T method_5466() { return value; }

    public static <T> class_1271<T> method_22430(T value) { return new class_1271<>(class_1269.field_5811, value); }
    /** SUCCESS when swingHand (client side), else CONSUME. */
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(class_1269.method_29236(swingHand), value);
    }
}
