// Stand-in for Minecraft 1.21.1 (net.minecraft.network.RegistryByteBuf / RegistryFriendlyByteBuf, intermediary class_9129).
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_9129 extends class_2540 {
    public class_9129(ByteBuf buf, class_5455 registries) {
        super(buf);
    }
}
