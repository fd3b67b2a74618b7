// Stand-in for Minecraft 1.21.1 (net.minecraft.network.PacketByteBuf / FriendlyByteBuf, intermediary class_2540).
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

/** Wraps a netty ByteBuf; the game's wire formats (VarInt, length-prefixed UTF-8, enum ordinals). */
public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) { this.buf = buf; }

    public int readableBytes() { return buf.readableBytes(); }

    public boolean readBoolean() { return buf.readBoolean(); }
    /** writeBoolean. */
    public class_2540 method_52964(boolean value) {
        buf.writeBoolean(value);
        return this;
    }

    /** readVarInt: 7 bits a byte, high bit = more. */
    public int method_10816() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = buf.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new IllegalStateException("VarInt too big");
        } while ((b & 0x80) != 0);
        return value;
    }
    /** writeVarInt. */
    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
        return this;
    }

    /** writeString: VarInt byte length, then UTF-8 (at most 32767 chars). */
    public class_2540 method_10814(String s) {
        if (s.length() > 32767) throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max 32767)");
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }
    /** readString. */
    public String method_19772() {
        int n = method_10816();
        if (n < 0 || n > 32767 * 3) throw new IllegalStateException("The received encoded string buffer length is invalid: " + n);
        if (n > buf.readableBytes()) throw new IllegalStateException("Not enough bytes in buffer, expected " + n + ", but got " + buf.readableBytes());
        String s = buf.toString(buf.readerIndex(), n, StandardCharsets.UTF_8);
        buf.skipBytes(n);
        return s;
    }

    /** writeEnumConstant: the ordinal as a VarInt. */
    public class_2540 method_10817(Enum<?> value) { return method_10804(value.ordinal()); }
    /** readEnumConstant. */
    public <T extends Enum<T>> T method_10818(Class<T> type) { return type.getEnumConstants()[method_10816()]; }
}
