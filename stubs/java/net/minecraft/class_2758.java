// Stand-in for Minecraft 1.21.1 (net.minecraft.state.property.IntProperty, intermediary class_2758).
package net.minecraft;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    protected class_2758(String name, int min, int max) {
        super(name, Integer.class, IntStream.rangeClosed(min, max).boxed().collect(Collectors.toList()));
        if (min < 0) throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
        if (max <= min) throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
    }

    public static class_2758 method_11867(String name, int min, int max) { return new class_2758(name, min, max); }
    @Override public String method_11901(Integer value) { return value.toString(); }
}
