/*
 * Draws a flag block entity's own block model, turned about the vertical line through the block's
 * centre by an angle made from the client wind direction plus a time-based wobble scaled by wind
 * strength.
 */
package com.meldalia.blockpack.client;

import com.meldalia.blockpack.block.entity.FlagBlockEntity;
import com.meldalia.blockpack.client.wind.WindClient;

import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4722;
import net.minecraft.class_5614;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_827;

public class FlagRenderer implements class_827<FlagBlockEntity> {

    public FlagRenderer(class_5614.class_5615 ctx) {}

    @Override
    public void method_3569(FlagBlockEntity be, float partialTick, class_4587 pose,
                       class_4597 buffers, int light, int overlay) {
        class_2680 state = be.method_11010();
        float windDir = WindClient.directionDeg(partialTick);
        float strength = WindClient.strength(partialTick);
        // With no level the clock stays at 0, so the wobble then moves only with partialTick.
        long time = be.method_10997() != null ? be.method_10997().method_8510() : 0L;
        // A sine of time*0.15 gives a swing of at most 4*strength degrees either way, so a
        // strength of 0 removes it.
        float wobble = class_3532.method_15374((time + partialTick) * 0.15f) * 4f * strength;
        // Only 15% of the wind bearing is applied, e.g. a bearing of 180 gives 27 degrees before
        // the wobble.
        float yaw = windDir * 0.15f + wobble;

        pose.method_22903();
        // Translating to the centre, rotating and translating back makes the yaw pivot on the
        // block's middle rather than its corner.
        pose.method_22904(0.5, 0, 0.5);
        pose.method_22907(class_7833.field_40716.rotationDegrees(yaw));
        pose.method_22904(-0.5, 0, -0.5);

        class_776 dispatcher = class_310.method_1551().method_1541();
        dispatcher.method_3350().method_3367(pose.method_23760(),
                buffers.getBuffer(class_4722.method_24074()),
                state, dispatcher.method_3349(state),
                1f, 1f, 1f, light, overlay);
        // Pops the pose pushed above so this rotation does not carry into later renders.
        pose.method_22909();
    }
}
