// Stand-in for Minecraft 1.21.1 (net.minecraft.registry.tag.BlockTags, intermediary class_3481).
package net.minecraft;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Each tag keeps a member set, filled by class_2246 for vanilla blocks, by the server from data/<ns>/tags/block files, and by hosts via addToTag. */
public final class class_3481 {
    private static final Map<class_6862<class_2248>, Set<class_2248>> MEMBERS = new ConcurrentHashMap<>();

    private class_3481() {}

    public static final class_6862<class_2248> field_29822 = of("dirt"), field_15466 = of("sand"), field_15475 = of("logs"), field_16584 = of("fences"),
            field_15504 = of("walls"), field_22414 = of("climbable"), field_33713 = of("mineable/axe"), field_33715 = of("mineable/pickaxe");

    private static class_6862<class_2248> of(String id) { return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id)); }

    public static void addToTag(class_6862<class_2248> tag, class_2248 block) { MEMBERS.computeIfAbsent(tag, t -> ConcurrentHashMap.newKeySet()).add(block); }
    public static boolean isInTag(class_6862<class_2248> tag, class_2248 block) {
        Set<class_2248> s = MEMBERS.get(tag);
        return s != null && s.contains(block);
    }
}
