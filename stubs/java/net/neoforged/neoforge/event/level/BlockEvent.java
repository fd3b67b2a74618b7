// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.event.level.BlockEvent, EntityPlaceEvent).
package net.neoforged.neoforge.event.level;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class BlockEvent extends Event {
    private final class_1936 level;
    private final class_2338 pos;
    private final class_2680 state;

    protected BlockEvent(class_1936 level, class_2338 pos, class_2680 state) {
        this.level = level;
        this.pos = pos;
        this.state = state;
    }

    public class_1936 getLevel() { return level; }

    public class_2338 getPos() { return pos; }

    public class_2680 getState() { return state; }

    /** An entity placed a block; cancelled -> the game restores the old state. */
    public static class EntityPlaceEvent extends BlockEvent implements ICancellableEvent {
        private final class_1297 entity;

        /**
         * Unlike NeoForge's, this event keeps no block snapshot or placed-against state;
         * getPlacedBlock just returns the state passed here.
         */
        public EntityPlaceEvent(class_1297 entity, class_1936 level, class_2338 pos, class_2680 placed) {
            super(level, pos, placed);
            this.entity = entity;
        }

        public class_1297 getEntity() { return entity; }

        public class_2680 getPlacedBlock() { return getState(); }
    }
}
