// Stand-in for Minecraft 1.21.1 (net.minecraft.item.Item, intermediary class_1792).
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    /** Block -> its item (BlockItem.BLOCK_ITEMS); Block#asItem reads it. */
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    final int maxCount, maxDamage;
    private final class_1814 rarity;
    /** The jukebox song key a disc plays (its JUKEBOX_PLAYABLE component); null for other items. */
    final class_5321<class_9793> jukeboxSong;
    private final class_1792 recipeRemainder;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.rarity = settings.rarity;
        this.jukeboxSong = settings.jukeboxSong;
        this.recipeRemainder = settings.recipeRemainder;
    }

    public final class_1792 method_7858() { return recipeRemainder; }      // getRecipeRemainder
    public boolean method_7857() { return recipeRemainder != null; }     // hasRecipeRemainder

    @Override public class_1792 method_8389() { return this; }

    /** Right-click in the air; by default passes with the held stack. */
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        return class_1271.method_22430(player.method_5998(hand));
    }

    /** Right-click on a block; by default passes. */
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    /** Adds the item's own tooltip lines below its name; by default none. */
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    /** Translation key (getTranslationKey / getDescriptionId): "item.<ns>.<path>" of the registry id. */
    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    @Override public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }

    /** Item.Settings / Item.Properties. */
    public static class class_1793 {
        int maxCount = 64, maxDamage;
        class_1814 rarity = class_1814.field_8906;
        class_5321<class_9793> jukeboxSong;
        class_1792 recipeRemainder;

        public class_1793 method_7889(int count) {
            if (count < 1 || count > 99) throw new IllegalArgumentException("Max stack size must be between 1 and 99");
            maxCount = count;
            return this;
        }
        /** maxDamage: a damageable item stacks to 1. */
        public class_1793 method_7895(int damage) {
            maxDamage = damage;
            maxCount = 1;
            return this;
        }
        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }
        public class_1793 method_7896(class_1792 remainder) { // recipeRemainder
            recipeRemainder = remainder;
            return this;
        }
        public class_1793 method_60745(class_5321<class_9793> song) {
            jukeboxSong = song;
            return this;
        }
    }

    /** Item.TooltipContext. */
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {}; // DEFAULT
    }
}
