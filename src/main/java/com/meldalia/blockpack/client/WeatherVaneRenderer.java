package com.meldalia.blockpack.client;

import com.meldalia.blockpack.block.HorizontalBlock;
import com.meldalia.blockpack.block.entity.WeatherVaneBlockEntity;
import com.meldalia.blockpack.client.wind.WindClient;

import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4722;
import net.minecraft.class_5614;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_827;

/** Renders the weather vane model, twisting its arrow with the live wind direction. */
public class WeatherVaneRenderer implements class_827<WeatherVaneBlockEntity> {

    public WeatherVaneRenderer(class_5614.class_5615 ctx) {}

    @Override
    public void method_3569(WeatherVaneBlockEntity be, float partialTick, class_4587 pose,
                       class_4597 buffers, int light, int overlay) {
        class_2680 state = be.method_11010();
        // Subtract the placed facing's rotation so the arrow follows the world wind direction.
        // States without FACING count as 0.
        float placed = state.method_28498(HorizontalBlock.FACING)
                ? state.method_11654(HorizontalBlock.FACING).method_10144() : 0f;
        float windDir = WindClient.directionDeg(partialTick);
        float yaw = windDir - placed; // live wind bearing relative to the post

        pose.method_22903();
        // The move, rotate, move-back sequence spins the vane about the vertical line through the
        // block centre.
        pose.method_22904(0.5, 0, 0.5);
        pose.method_22907(class_7833.field_40716.rotationDegrees(yaw));
        pose.method_22904(-0.5, 0, -0.5);

        class_776 dispatcher = class_310.method_1551().method_1541();
        dispatcher.method_3350().method_3367(pose.method_23760(),
                buffers.getBuffer(class_4722.method_24074()),
                state, dispatcher.method_3349(state),
                1f, 1f, 1f, light, overlay);
        pose.method_22909();
    }
}
