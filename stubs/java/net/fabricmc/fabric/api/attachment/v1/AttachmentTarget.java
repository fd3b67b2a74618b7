// Stand-in for Fabric API (net.fabricmc.fabric.api.attachment.v1.AttachmentTarget), implemented by class_1297.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.Map;

@SuppressWarnings("unchecked")
public interface AttachmentTarget {
    /** The holder's own attachment map (shared with the NeoForge stand-in's IAttachmentHolder). */
    Map<Object, Object> standinAttachments();

    default <A> A getAttached(AttachmentType<A> type) {
        return (A) standinAttachments().get(type);
    }

    /** Sets (null removes) the value; returns the previous one. */
    default <A> A setAttached(AttachmentType<A> type, A value) {
        return (A) (value == null ? standinAttachments().remove(type) : standinAttachments().put(type, value));
    }

    default <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) {
        A v = getAttached(type);
        return v != null ? v : defaultValue;
    }
}
