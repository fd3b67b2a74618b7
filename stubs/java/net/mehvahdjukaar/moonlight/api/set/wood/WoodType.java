// Stand-in for Moonlight (net.mehvahdjukaar.moonlight.api.set.wood.WoodType).
package net.mehvahdjukaar.moonlight.api.set.wood;

import net.mehvahdjukaar.moonlight.api.set.BlockType;
import net.minecraft.class_2960;

public class WoodType extends BlockType {
    /** A wood with its planks and log items. */
    public WoodType(class_2960 id, class_2960 planks, class_2960 log) {
        super(id);
        addChild("planks", planks);
        addChild("log", log);
    }
}
