// Stand-in for Fabric API (net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents).
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1297;
import net.minecraft.class_3218;

public final class ServerEntityEvents {
    private ServerEntityEvents() {}

    /** An entity was loaded into a server level (fires after it is added; cannot cancel). */
    public static final Event<Load> ENTITY_LOAD = new Event<>(ls -> (entity, level) -> {
        for (Load l : ls) l.onLoad(entity, level);
    });

    public interface Load {
        void onLoad(class_1297 entity, class_3218 level);
    }
}
