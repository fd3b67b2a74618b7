// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.NbtHelper / NbtUtils, intermediary class_2512).
package net.minecraft;

import java.util.UUID;

public final class class_2512 {
    private class_2512() {}

    /** A UUID as four ints, most significant first. */
    public static class_2495 method_25929(UUID uuid) {
        long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
        return new class_2495(new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    public static UUID method_25930(class_2520 tag) {
        // A tag that is not an int array gets the length message here; the game reports the wrong
        // type instead.
        if (!(tag instanceof class_2495 a) || a.method_10588().length != 4)
            throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + tag);
        int[] v = a.method_10588();
        return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
    }
}
