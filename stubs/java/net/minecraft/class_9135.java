// Stand-in for Minecraft 1.21.1 (net.minecraft.network.codec.PacketCodecs / ByteBufCodecs, intermediary class_9135).
package net.minecraft;

public interface class_9135 {
    /** BOOL: one byte, 0 or 1. */
    class_9139<class_2540, Boolean> field_48547 = class_9139.method_56437(class_2540::method_52964, class_2540::readBoolean);
}
