// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.attachment.IAttachmentHolder), implemented by class_1297.
package net.neoforged.neoforge.attachment;

import java.util.Map;

@SuppressWarnings("unchecked")
public interface IAttachmentHolder {
    /** The holder's own attachment map (shared with the Fabric stand-in's AttachmentTarget). */
    Map<Object, Object> standinAttachments();

    /** The value, created from the type's default and stored when absent. */
    default <T> T getData(AttachmentType<T> type) {
        return (T) standinAttachments().computeIfAbsent(type, t -> type.defaultValue.get());
    }

    default <T> T setData(AttachmentType<T> type, T data) {
        return (T) standinAttachments().put(type, data);
    }
}
