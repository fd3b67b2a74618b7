// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.EntityLike, intermediary class_5568).
package net.minecraft;

import java.util.UUID;

public interface class_5568 {
    UUID method_5667();
    class_2338 method_24515();
}
