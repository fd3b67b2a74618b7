// Stand-in for Fabric API (net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry).
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;

public final class AttachmentRegistry {
    private AttachmentRegistry() {}

    private static final Map<class_2960, AttachmentType<?>> TYPES = new LinkedHashMap<>();

    public static <A> Builder<A> builder() {
        return new Builder<>();
    }

    /** The registered type for an id (used when reading saved attachments), or null. */
    public static AttachmentType<?> standinGet(class_2960 id) {
        return TYPES.get(id);
    }

    /**
     * Only persistence and copy-on-death can be set here, whereas Fabric's builder also offers an
     * initializer.
     */
    public static final class Builder<A> {
        private Codec<A> codec;
        private boolean copyOnDeath;

        public Builder<A> persistent(Codec<A> codec) {
            this.codec = codec;
            return this;
        }

        public Builder<A> copyOnDeath() {
            this.copyOnDeath = true;
            return this;
        }

        public AttachmentType<A> buildAndRegister(class_2960 id) {
            AttachmentType<A> type = new AttachmentType<>(id, codec, copyOnDeath);
            if (TYPES.putIfAbsent(id, type) != null) throw new IllegalArgumentException("Duplicate attachment type " + id);
            return type;
        }
    }
}
