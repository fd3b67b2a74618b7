// Stand-in for Minecraft 1.21.1 (net.minecraft.registry.Registries, intermediary class_7923).
package net.minecraft;

/** The built-in registries; each one is also entered in the root registry under its key's id. */
public final class class_7923 {
    private class_7923() {}

    /**
     * Only the registries added below go into this root, while the game's root holds every
     * built-in registry.
     */
    private static final class_2370<class_2378<?>> ROOT = new class_2370<>(class_5321.method_29180(class_2960.method_60656("root")));
    public static final class_2378<? extends class_2378<?>> field_41167 = ROOT;

    public static final class_7922<class_2248> field_41175 = add(new class_2348<>("air", class_7924.field_41254));
    public static final class_7922<class_1792> field_41178 = add(new class_2348<>("air", class_7924.field_41197));
    public static final class_7922<class_1299<?>> field_41177 = add(new class_2348<>("pig", class_7924.field_41266));
    public static final class_2378<class_2591<?>> field_41181 = add(new class_2370<>(class_7924.field_41255));
    public static final class_2378<class_3917<?>> field_41187 = add(new class_2370<>(class_7924.field_41207));
    public static final class_2378<class_1865<?>> field_41189 = add(new class_2370<>(class_7924.field_41216));
    public static final class_2378<class_3956<?>> field_41188 = add(new class_2370<>(class_7924.field_41217));
    public static final class_2378<class_2396<?>> field_41180 = add(new class_2370<>(class_7924.field_41210));
    public static final class_2378<class_3414> field_41172 = add(new class_2370<>(class_7924.field_41225));
    public static final class_2378<class_1761> field_44687 = add(new class_2370<>(class_7924.field_44688));

    private static <R extends class_2378<?>> R add(R registry) {
        ROOT.add(registry.method_30517().method_29177(), registry);
        return registry;
    }
}
