// Stand-in for Minecraft 1.21.1 (net.minecraft.entity.attribute.DefaultAttributeContainer, intermediary class_5132, with Builder class_5133).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Attributes are named by their ids ("generic.max_health"). */
public final class class_5132 {
    private final Map<String, Double> base;

    private class_5132(Map<String, Double> base) { this.base = Map.copyOf(base); }

    public static class_5133 method_26861() { return new class_5133(); }

    public double getBaseValue(String attribute) {
        Double v = base.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return v;
    }

    public static final class class_5133 {
        private final Map<String, Double> base = new LinkedHashMap<>();

        /**
         * The game keys by attribute entry, not by string id, and also has an add without a value
         * that takes the attribute's default.
         */
        public class_5133 add(String attribute, double value) {
            base.put(attribute, value);
            return this;
        }
        public class_5132 method_26866() { return new class_5132(base); }
    }
}
