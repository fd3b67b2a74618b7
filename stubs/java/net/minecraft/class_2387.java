// Stand-in for Minecraft 1.21.1 (net.minecraft.block.JukeboxBlock, intermediary class_2387): plays the music disc used on it.
package net.minecraft;

public class class_2387 extends class_2248 {
    public static final class_2746 field_11180 = class_2746.method_11825("has_record"); // HAS_RECORD

    public class_2387(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11180, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11180); }

    /** A disc whose song the level's registries know goes in (one from the stack, unless creative) and its song's
     *  sound plays; an empty jukebox refuses any other item, as a full one does every item. */
    @Override protected class_9062 method_55765(class_1799 stack, class_2680 s, class_1937 w, class_2338 p, class_1657 player, class_1268 hand, class_3965 hit) {
        class_5321<class_9793> key = stack.method_7909().jukeboxSong;
        class_9793 song = key == null || s.method_11654(field_11180) ? null
                : w.method_30349().<class_9793>method_30530(class_7924.field_52176).method_10223(key.method_29177());
        if (song == null) return class_9062.field_47731;
        if (!w.field_9236) {
            if (!player.method_7337()) stack.method_7934(1);
            w.method_8652(p, s.method_11657(field_11180, true), 2);
            w.method_8396(null, p, song.soundEvent(), class_3419.field_15247, 4.0F, 1.0F);
        }
        return class_9062.method_55644(w.field_9236);
    }
}
