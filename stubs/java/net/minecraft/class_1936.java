// Stand-in for Minecraft 1.21.1 (net.minecraft.world.WorldAccess, intermediary class_1936).
package net.minecraft;

/**
 * Declares only these world calls; the game's interface has many more.
 */
public interface class_1936 extends class_1945, class_4538 {
    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);
    void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz);
    void method_8444(class_1657 player, int eventId, class_2338 pos, int data);
    void method_39279(class_2338 pos, class_2248 block, int delay);
    void method_39281(class_2338 pos, class_3611 fluid, int delay);
}
