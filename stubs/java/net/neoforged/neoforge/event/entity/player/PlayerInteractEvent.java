// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.event.entity.player.PlayerInteractEvent, LeftClickBlock).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends PlayerEvent {
    private final class_1268 hand;
    private final class_2338 pos;
    private final class_1937 level;

    /**
     * The face is taken but not kept, so unlike NeoForge's event there is no getFace or getHand.
     */
    protected PlayerInteractEvent(class_1657 player, class_1937 level, class_1268 hand, class_2338 pos, class_2350 face) {
        super(player);
        this.level = level;
        this.hand = hand;
        this.pos = pos;
    }

    public class_1799 getItemStack() { return getEntity().method_5998(hand); }

    public class_2338 getPos() { return pos; }

    public class_1937 getLevel() { return level; }

    /** Cancelled: the attack on the block does not go on. */
    public static class LeftClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        public LeftClickBlock(class_1657 player, class_1937 level, class_2338 pos, class_2350 face, class_1268 hand) {
            super(player, level, hand, pos, face);
        }
    }
}
