// Stand-in for Minecraft (and the loaders' hooks into it): the moments at which the stand-in game
// hands control to whatever loader stand-in was started. Each loader's launcher registers here.
package net.minecraft.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_5132;

public final class GameHooks {
    private GameHooks() {}

    /** A player left-clicks a block. A result other than PASS (class_1269.field_5811) stops the attack. */
    public interface AttackBlock {
        class_1269 attack(class_1657 player, class_1937 level, class_1268 hand, class_2338 pos, class_2350 face);
    }
    /** An entity is about to join a level; false cancels the join. */
    public interface EntityJoin {
        boolean join(class_1297 entity, class_1937 level);
    }
    /** An entity placed a block; false cancels the placement (the game restores the old state). */
    public interface BlockPlaced {
        boolean placed(class_1297 placer, class_1937 level, class_2338 pos, class_2680 placed);
    }
    /** A respawned (or dimension-changed, alive = true) player is filled from the old one. */
    public interface PlayerCopy {
        void copy(class_3222 from, class_3222 to, boolean alive);
    }
    /** A player took crafted items from a result slot: the stack and the crafting grid. */
    public interface ItemCrafted {
        void crafted(class_1657 player, class_1799 stack, class_1263 grid);
    }

    public static final List<AttackBlock> ATTACK_BLOCK = new ArrayList<>();
    public static final List<Consumer<class_3222>> PLAYER_JOIN = new ArrayList<>();
    public static final List<EntityJoin> ENTITY_JOIN = new ArrayList<>();
    /** An entity was added to a level (after the join hooks let it in). */
    public static final List<BiConsumer<class_1297, class_1937>> ENTITY_ADDED = new ArrayList<>();
    public static final List<BlockPlaced> BLOCK_PLACED = new ArrayList<>();
    public static final List<Runnable> CLIENT_TICK_END = new ArrayList<>();
    /** Called by Entity save / load with the entity's own compound, so loaders persist their data. */
    public static final List<BiConsumer<class_1297, class_2487>> ENTITY_WRITE = new ArrayList<>();
    public static final List<BiConsumer<class_1297, class_2487>> ENTITY_READ = new ArrayList<>();
    public static final List<PlayerCopy> PLAYER_COPY = new ArrayList<>();
    /** Default attributes per entity type, filled by the loaders' attribute registration. */
    public static final Map<class_1299<?>, class_5132> DEFAULT_ATTRIBUTES = new HashMap<>();
    public static final List<ItemCrafted> ITEM_CRAFTED = new ArrayList<>();
    /** The client's recipe book has set up its collections from the recipes it received. */
    public static final List<Consumer<class_1863>> CLIENT_RECIPES = new ArrayList<>();
}
