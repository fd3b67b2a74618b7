package com.meldalia.blockpack.block;

import net.minecraft.class_2399;
import net.minecraft.class_4970;

/** Ladder variant with vanilla ladder behavior. */
public class BpLadderBlock extends class_2399 {
    /**
     * Adds no behavior of its own; everything comes from the passed properties.
     */
    public BpLadderBlock(class_4970.class_2251 props) { super(props); }
}
