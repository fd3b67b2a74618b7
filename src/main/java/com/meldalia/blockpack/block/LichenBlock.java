/*
 * Multiface growth block in the manner of lichen. It serialises through a codec built from its
 * constructor and spreads with a spreader created once per block instance and bound to that
 * instance.
 */
package com.meldalia.blockpack.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_4970;
import net.minecraft.class_5778;
import net.minecraft.class_7118;

public class LichenBlock extends class_5778 {
    private static final MapCodec<LichenBlock> CODEC = method_54094(LichenBlock::new);
    private final class_7118 spreader = new class_7118(this);

    public LichenBlock(class_4970.class_2251 props) {
        super(props);
    }

    @Override protected MapCodec<? extends class_5778> method_53969() { return CODEC; }
    @Override public class_7118 method_41432() { return this.spreader; }
}
