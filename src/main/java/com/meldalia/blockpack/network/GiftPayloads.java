package com.meldalia.blockpack.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Custom payloads used by bf_blockpack for gift configuration. One C→S (client tries to toggle)
 * and one S→C (server broadcasts the current state).
 */
public final class GiftPayloads {

    private GiftPayloads() {}

    /** Client → Server: "set gift enabled = X" (server gates on config). */
    public record SetGiftEnabled(boolean enabled) implements class_8710 {
        public static final class_8710.class_9154<SetGiftEnabled> TYPE =
                new class_8710.class_9154<>(class_2960.method_60655("bf_blockpack", "set_gift_enabled"));
        public static final class_9139<class_2540, SetGiftEnabled> STREAM_CODEC =
                class_9139.method_56434(
                        class_9135.field_48547, SetGiftEnabled::enabled,
                        SetGiftEnabled::new
                );
        @Override public class_8710.class_9154<SetGiftEnabled> method_56479() { return TYPE; }
    }

    /** Server → Client: "here's the current gift state." (enabled, locked). */
    public record GiftState(boolean enabled, boolean locked) implements class_8710 {
        public static final class_8710.class_9154<GiftState> TYPE =
                new class_8710.class_9154<>(class_2960.method_60655("bf_blockpack", "gift_state"));
        public static final class_9139<class_2540, GiftState> STREAM_CODEC =
                class_9139.method_56435(
                        class_9135.field_48547, GiftState::enabled,
                        class_9135.field_48547, GiftState::locked,
                        GiftState::new
                );
        @Override public class_8710.class_9154<GiftState> method_56479() { return TYPE; }
    }
}
