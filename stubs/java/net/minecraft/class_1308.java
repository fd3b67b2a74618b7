// Stand-in for Minecraft 1.21.1 (net.minecraft.entity.mob.MobEntity / Mob, intermediary class_1308).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }

    /** createMobAttributes. */
    public static class_5132.class_5133 method_26828() { return method_26827().add("generic.follow_range", 16).add("generic.attack_knockback", 0); }
}
