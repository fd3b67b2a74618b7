package com.meldalia.blockpack.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/** Holds no data of its own — nothing to persist. */
public class WeatherVaneBlockEntity extends class_2586 {

    public WeatherVaneBlockEntity(class_2338 pos, class_2680 state) {
        // Bound to the WEATHER_VANE type from ModBlockEntities.
        super(ModBlockEntities.WEATHER_VANE.get(), pos, state);
    }
}
