// Stand-in for Fabric API (net.fabricmc.fabric.api.attachment.v1.AttachmentType).
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.class_2960;

/** persistenceCodec is null for a non-persistent attachment. */
public record AttachmentType<A>(class_2960 identifier, Codec<A> persistenceCodec, boolean copyOnDeath) {}
