package com.meldalia.blockpack.block;

import net.minecraft.class_4970;

/** A rug that behaves as a fitted carpet. */
public class RugBlock extends FittedCarpetBlock {
    /**
     * Adds nothing; all behaviour comes from FittedCarpetBlock.
     */
    public RugBlock(class_4970.class_2251 props) {
        super(props);
    }
}
