package com.meldalia.blockpack.neoforge.platform;

import com.meldalia.blockpack.BlockPack;
import com.mojang.serialization.Codec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * NeoForge data attachment types, the counterpart of FabricAttachments.
 */
public final class NeoForgeAttachments {

    private NeoForgeAttachments() {}

    private static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, BlockPack.MOD_ID);

    /**
     * One-time wrench notice shown on first wrench use. Unset reads as false; saved with
     * Codec.BOOL and copied on death, so a respawned player does not see it again.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Boolean>> WRENCH_NOTICE_SEEN =
            ATTACHMENT_TYPES.register("wrench_notice_seen",
                    () -> AttachmentType.builder(() -> false).serialize(Codec.BOOL).copyOnDeath().build());

    /** Attaches the attachment types register to the mod bus. */
    public static void register(IEventBus modBus) {
        ATTACHMENT_TYPES.register(modBus);
    }
}
