// Stand-in for Minecraft 1.21.1 (net.minecraft.network.packet.s2c.play.BlockEntityUpdateS2CPacket, intermediary class_2622).
package net.minecraft;

public final class class_2622 implements class_2596<class_2602> {
    /**
     * Nothing reads these fields here; the game's packet has getters and a codec for them.
     */
    private final class_2338 pos;
    private final class_2591<?> type;
    private final class_2487 nbt;

    private class_2622(class_2338 pos, class_2591<?> type, class_2487 nbt) {
        this.pos = pos;
        this.type = type;
        this.nbt = nbt;
    }

    /** create(blockEntity): carries its initial chunk data. */
    public static class_2622 method_38585(class_2586 be) {
        return new class_2622(be.getPos(), be.getType(), be.method_16887(be.method_10997().method_30349()));
    }
}
