/*
 * A narrow post block that hands its drawing to a block entity. Its shape is one fixed column, its
 * render type is one constant, and method_10123 gives each placed block its own
 * WeatherVaneBlockEntity.
 */
package com.meldalia.blockpack.block;

import com.meldalia.blockpack.block.entity.WeatherVaneBlockEntity;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/** Weathervane, drawn by its block entity renderer. */
public class WeatherVaneBlock extends HorizontalBlock implements class_2343 {

    /**
     * The box is centred, 6/16 wide on x and z and full height, and the same for every facing.
     */
    private static final class_265 SHAPE = class_2248.method_9541(5, 0, 5, 11, 16, 11);

    public WeatherVaneBlock(class_4970.class_2251 props) {
        super(props);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        return SHAPE;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11456;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // A new entity is created for each position and state passed in.
        return new WeatherVaneBlockEntity(pos, state);
    }
}
