// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.registries.NeoForgeRegistries): the attachment types registry.
package net.neoforged.neoforge.registries;

import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.neoforged.neoforge.attachment.AttachmentType;

public final class NeoForgeRegistries {
    /**
     * Made and added to class_7923.field_41167 when this class loads, not via NeoForge's registry
     * builder.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class_2378<AttachmentType<?>> ATTACHMENT_TYPES =
            (class_2378<AttachmentType<?>>) class_2378.method_10230((class_2378) class_7923.field_41167,
                    Keys.ATTACHMENT_TYPES.method_29177(), new class_2370<>(Keys.ATTACHMENT_TYPES));

    private NeoForgeRegistries() {}

    public static final class Keys {
        public static final class_5321<class_2378<AttachmentType<?>>> ATTACHMENT_TYPES =
                class_5321.method_29180(class_2960.method_60655("neoforge", "attachment_types"));

        private Keys() {}
    }
}
