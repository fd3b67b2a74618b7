// Stand-in for Jade (snownee.jade.api.BlockAccessor): the block under the crosshair.
package snownee.jade.api;

import net.minecraft.class_2680;

public interface BlockAccessor {
    class_2680 getBlockState();
}
