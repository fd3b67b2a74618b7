// Stand-in for Minecraft 1.21.1 (net.minecraft.item.ItemGroup / CreativeModeTab, intermediary class_1761).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7915 row;
    private final int column;
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 entries;
    /** Items other mods add to this tab (the loaders' tab-contents events), listed after the tab's own. */
    public final List<class_1935> standinAdded = new ArrayList<>();

    class_1761(class_7915 row, int column, class_2561 displayName, Supplier<class_1799> icon, class_7914 entries) {
        this.row = row;
        this.column = column;
        this.displayName = displayName;
        this.icon = icon;
        this.entries = entries;
    }

    public static class_7913 method_47307(class_7915 row, int column) { return new class_7913(row, column); }

    public class_1799 method_7747() { return icon.get(); }

    /** The tab's display stacks: runs its entry collector now (vanilla features, no operator items). */
    public List<class_1799> method_45414() {
        List<class_1799> out = new ArrayList<>();
        // The collector runs again on every call; vanilla fills the tab's stacks once per update
        // and returns that list. Vanilla also drops items whose feature is disabled and rejects
        // stacks whose count is not one or that are added twice. This stub rejects only empty
        // stacks.
        entries.accept(new class_8128(class_7701.field_40183, false, class_5455.field_40585), stack -> {
            if (stack.method_7960()) throw new IllegalArgumentException("Empty stacks are not allowed in a tab");
            out.add(stack);
        });
        for (class_1935 item : standinAdded) out.add(new class_1799(item));
        return out;
    }

    public enum class_7915 {
        field_41049, // TOP
        field_41050  // BOTTOM
    }

    /** Builder. */
    public static class class_7913 {
        private final class_7915 row;
        private final int column;
        private class_2561 displayName = class_2561.method_43471("itemGroup.empty");
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_7914 entries = (context, output) -> {};

        class_7913(class_7915 row, int column) {
            this.row = row;
            this.column = column;
        }

        public class_7913 method_47321(class_2561 name) { displayName = name; return this; }
        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }
        public class_1761 method_47324() { return new class_1761(row, column, displayName, icon, entries); }
    }

    /** EntryCollector / DisplayItemsGenerator. */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    /** Entries / Output. */
    @FunctionalInterface
    public interface class_7704 {
        void method_45420(class_1799 stack);
    }

    /** DisplayContext / ItemDisplayParameters. */
    public record class_8128(class_7699 enabledFeatures, boolean hasPermissions, class_7225.class_7874 lookup) {}
}
