// Stand-in for Minecraft 1.21.1 (net.minecraft.world.biome.FoliageColors, intermediary class_1926).
package net.minecraft;

public final class class_1926 {
    private class_1926() {}

    /** Colormap lookup: no texture here, so the map's triangle is interpolated between its wet, dry and cold corners. */
    public static int method_8340(double temperature, double downfall) {
        double t = Math.max(0, Math.min(1, temperature)), wet = t * Math.max(0, Math.min(1, downfall)), dry = t - wet, cold = 1 - t;
        int c = 0;
        for (int s = 16; s >= 0; s -= 8) {
            double v = wet * (0x1ABF00 >> s & 255) + dry * (0xAEA42A >> s & 255) + cold * (0x60A17B >> s & 255);
            c |= ((int) Math.round(v) & 255) << s;
        }
        return c;
    }
    public static int method_8341() { return 0x48B518; }
}
