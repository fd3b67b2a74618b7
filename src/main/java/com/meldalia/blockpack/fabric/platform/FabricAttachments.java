package com.meldalia.blockpack.fabric.platform;

import com.meldalia.blockpack.BlockPack;
import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

/**
 * Fabric Data Attachment constants.
 */
public final class FabricAttachments {

    /**
     * Both flags are saved with Codec.BOOL. Only the wrench notice is copied on death, so a
     * respawned player does not see it again. The trader flag has no such copy.
     */
    private FabricAttachments() {}

    /** One-time wrench notice shown on first wrench use (persists across restarts). */
    public static final AttachmentType<Boolean> WRENCH_NOTICE_SEEN = AttachmentRegistry
            .<Boolean>builder()
            .persistent(Codec.BOOL)
            .copyOnDeath()
            .buildAndRegister(BlockPack.id("wrench_notice_seen"));

    /**
     * Marks a WanderingTrader as already processed by the trader-swap system,
     * preventing re-processing on server restarts.
     */
    public static final AttachmentType<Boolean> TRADER_HANDLED = AttachmentRegistry
            .<Boolean>builder()
            .persistent(Codec.BOOL)
            .buildAndRegister(BlockPack.id("trader_handled"));
}
