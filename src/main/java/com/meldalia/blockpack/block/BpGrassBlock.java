package com.meldalia.blockpack.block;

import net.minecraft.class_2372;
import net.minecraft.class_4970;

/** Grass block variant with vanilla grass behavior. */
public class BpGrassBlock extends class_2372 {
    /**
     * Adds no behavior of its own; everything comes from the passed properties.
     */
    public BpGrassBlock(class_4970.class_2251 props) { super(props); }
}
