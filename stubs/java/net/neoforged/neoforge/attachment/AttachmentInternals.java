// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.attachment.AttachmentInternals): saving, loading and copying entity attachments.
package net.neoforged.neoforge.attachment;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Serializable attachments are saved under "neoforge:attachments", one entry per attachment type id
 *  (the value encoded by the type's codec, kept as JSON text since NBT ops are not stood in). */
public final class AttachmentInternals {
    private static final String KEY = "neoforge:attachments";

    private AttachmentInternals() {}

    public static void write(class_1297 entity, class_2487 tag) {
        class_2487 out = new class_2487();
        entity.standinAttachments().forEach((k, v) -> {
            if (k instanceof AttachmentType<?> type && type.codec != null)
                out.method_10582(NeoForgeRegistries.ATTACHMENT_TYPES.method_10221(type).toString(), encode(type, v));
        });
        if (!out.method_33133()) tag.method_10566(KEY, out);
    }

    public static void read(class_1297 entity, class_2487 tag) {
        if (!tag.method_10545(KEY)) return;
        class_2487 in = tag.method_10562(KEY);
        for (String id : in.method_10541()) {
            AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.method_10223(class_2960.method_60654(id));
            if (type != null && type.codec != null) entity.standinAttachments().put(type, decode(type, in.method_10558(id)));
        }
    }

    /** Respawn (alive = false): only copy-on-death types; returning alive from the End: all serializable ones. */
    public static void copy(class_3222 from, class_3222 to, boolean alive) {
        from.standinAttachments().forEach((k, v) -> {
            if (k instanceof AttachmentType<?> type && type.codec != null && (alive || type.copyOnDeath))
                to.standinAttachments().put(type, decode(type, encode(type, v)));
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> String encode(AttachmentType<T> type, Object value) {
        return type.codec.encodeStart(JsonOps.INSTANCE, (T) value).getOrThrow().toString();
    }

    private static <T> T decode(AttachmentType<T> type, String json) {
        return type.codec.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow();
    }
}
