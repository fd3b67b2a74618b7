// Stand-in for Moonlight (net.mehvahdjukaar.moonlight.api.set.BlockType): a material with named child items.
package net.mehvahdjukaar.moonlight.api.set;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public abstract class BlockType {
    private final class_2960 id;
    /** Child key ("planks", "log", "bf_blockpack:board"...) -> item id. */
    private final Map<String, class_2960> children = new LinkedHashMap<>();

    protected BlockType(class_2960 id) {
        this.id = id;
    }

    public String getNamespace() { return id.method_12836(); }
    public String getTypeName() { return id.method_12832(); }

    public void addChild(String key, class_2960 itemId) { children.put(key, itemId); }

    /** The child item under key, or null when this type has none registered. */
    public class_1792 getChild(String key) {
        class_2960 item = children.get(key);
        return item != null && class_7923.field_41178.method_10250(item) ? class_7923.field_41178.method_10223(item) : null;
    }

    /** The key under which this type holds the item, or null. */
    public String getChildKey(class_1792 item) {
        class_2960 itemId = class_7923.field_41178.method_10221(item);
        for (Map.Entry<String, class_2960> e : children.entrySet()) if (e.getValue().equals(itemId)) return e.getKey();
        return null;
    }
}
