// Stand-in for Stone Zone (net.mehvahdjukaar.stone_zone.api.set.stone.StoneType).
package net.mehvahdjukaar.stone_zone.api.set.stone;

import net.mehvahdjukaar.moonlight.api.set.BlockType;
import net.minecraft.class_2960;

public class StoneType extends BlockType {
    /** A stone with its base stone item. */
    public StoneType(class_2960 id, class_2960 stone) {
        super(id);
        addChild("stone", stone);
    }
}
