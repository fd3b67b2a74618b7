// Stand-in for Minecraft 1.21.1 (net.minecraft.Bootstrap): creates the built-in registries and fills the vanilla content.
package net.minecraft.standin;

import net.minecraft.class_7923;

public final class Bootstrap {
    private Bootstrap() {}

    private static boolean done;

    /** Idempotent. Order: registries, sounds, blocks, items (block items need the blocks), then the other vanilla
     *  constants (entity, block entity, menu, recipe and particle types), each class registering its own. */
    public static synchronized void init() {
        if (done) return;
        done = true;
        load(class_7923.class.getName());
        for (String c : new String[] {"class_3417", "class_2246", "class_1802", "class_1299", "class_2591", "class_3917",
                "class_3956", "class_1865", "class_2398"})
            load("net.minecraft." + c);
    }

    /** Runs a class's static initializer. */
    public static void load(String className) {
        try {
            Class.forName(className, true, Bootstrap.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Missing stand-in class " + className, e);
        }
    }
}
