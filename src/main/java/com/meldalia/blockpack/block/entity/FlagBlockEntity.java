package com.meldalia.blockpack.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/** Marker block entity with no stored data. */
public class FlagBlockEntity extends class_2586 {

    public FlagBlockEntity(class_2338 pos, class_2680 state) {
        // The type comes from the FLAG registry entry. It must be registered before any flag is
        // created.
        super(ModBlockEntities.FLAG.get(), pos, state);
    }
}
