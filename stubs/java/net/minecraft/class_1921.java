// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.RenderLayer, intermediary class_1921): named layers.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_1921 {
    private static final Map<String, class_1921> BY_NAME = new ConcurrentHashMap<>();
    public final String name;

    /**
     * A layer here is only its name, shared through named(); the game's layers also carry a vertex
     * format, draw mode and render phases.
     */
    protected class_1921(String name) { this.name = name; }

    /** One interned layer per name. */
    public static class_1921 named(String name) { return BY_NAME.computeIfAbsent(name, class_1921::new); }
    public static class_1921 method_23577() { return named("solid"); }
    public static class_1921 method_23579() { return named("cutout_mipped"); }
    public static class_1921 method_23581() { return named("cutout"); }
    public static class_1921 method_23583() { return named("translucent"); }
    public static class_1921 method_23578(class_2960 texture) { return named("entity_cutout_no_cull:" + texture); }

    @Override public String toString() { return name; }
}
