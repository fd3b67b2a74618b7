// Stand-in for Minecraft 1.21.1 (net.minecraft.util.math.MathHelper, intermediary class_3532).
package net.minecraft;

public final class class_3532 {
    private static final float[] SINE_TABLE = new float[65536];
    static { for (int i = 0; i < SINE_TABLE.length; i++) SINE_TABLE[i] = (float) Math.sin(i * Math.PI * 2.0 / 65536.0); }

    private class_3532() {}

    public static float method_15374(float v) { return SINE_TABLE[(int) (v * 10430.378F) & 65535]; }
    public static float method_15362(float v) { return SINE_TABLE[(int) (v * 10430.378F + 16384.0F) & 65535]; }
    public static float method_15393(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
    public static float method_17821(float delta, float start, float end) { return start + delta * method_15393(end - start); }
}
