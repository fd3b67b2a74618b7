/*
 * Draws a lantern's body separately from its block model. It acts only on states whose field_11007
 * is field_12471, and draws the model of the same state with field_11007 switched to field_12475.
 * That model is turned to the block's horizontal facing. For the first 50 ticks after swingStart,
 * it swings about a hinge at the top with a decaying sine.
 */
package com.meldalia.blockpack.client;

import com.meldalia.blockpack.block.ToggleLanternBlock;
import com.meldalia.blockpack.block.entity.LanternBlockEntity;

import net.minecraft.class_1087;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2738;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4696;
import net.minecraft.class_5614;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_827;

/** Renders the lantern's body model for the matching block state, turned to the block's facing
 *  and swinging briefly after {@code swingStart}. */
public class LanternRenderer implements class_827<LanternBlockEntity> {

    public LanternRenderer(class_5614.class_5615 ctx) {}

    @Override
    public void method_3569(LanternBlockEntity be, float partialTick, class_4587 pose,
                       class_4597 buffers, int light, int overlay) {
        class_2680 state = be.method_11010();
        // Returns without drawing when the state lacks field_11007 or holds any value other than
        // field_12471.
        if (!state.method_28498(ToggleLanternBlock.field_11007)
                || state.method_11654(ToggleLanternBlock.field_11007) != class_2738.field_12471) {
            return;
        }

        class_776 dispatcher = class_310.method_1551().method_1541();
        // The body model comes from a copy of the state with field_11007 set to field_12475, not
        // from the state itself.
        class_1087 model = dispatcher.method_3349(
                state.method_11657(ToggleLanternBlock.field_11007, class_2738.field_12475));
        class_2350 facing = state.method_11654(ToggleLanternBlock.field_11177);
        // Maps facing to a yaw in quarter turns: field_11034, field_11035 and field_11039 give 90,
        // 180 and 270, and any other facing gives 0.
        int angle = switch (facing) {
            case field_11034 -> 90;
            case field_11035 -> 180;
            case field_11039 -> 270;
            default -> 0;
        };

        // ---- animation: ticks since swingStart plus partialTick; swings for the first 50 ----
        long now = be.method_10997() != null ? be.method_10997().method_8510() : 0L;
        // E.g. now 110, swingStart 100 and partialTick 0.5 give age 10.5, inside the swing window;
        // a swingStart ahead of the clock gives a negative age and no swing.
        double age = (now - be.swingStart()) + partialTick;

        pose.method_22903();
        if (age >= 0 && age < 50) {
            // A 16-degree amplitude shrinks by e^(-0.09*age): the envelope is about 6.5 degrees at
            // age 10 and under 0.2 by age 49.
            float wobble = (float) (16.0 * Math.exp(-age * 0.09) * class_3532.method_15374((float) age * 0.45f)); // decaying degrees
            // hinge at the top of the face opposite the facing
            double px = 0.5 - facing.method_10148() * 0.5, pz = 0.5 - facing.method_10165() * 0.5;
            // The hinge sits on the top edge opposite the facing: a facing with x step 1 and z
            // step 0 gives px 0, pz 0.5, so the pivot is (0, 1, 0.5).
            pose.method_22904(px, 1.0, pz);
            if (facing.method_10166() == class_2350.class_2351.field_11048) { // EAST/WEST -> rotate about X
                pose.method_22907(class_7833.field_40714.rotationDegrees(wobble));
            } else {                                    // NORTH/SOUTH -> rotate about Z
                pose.method_22907(class_7833.field_40718.rotationDegrees(wobble));
            }
            pose.method_22904(-px, -1.0, -pz);
        }
        // Facing yaw is applied about the block centre by -angle, after the swing transform set up
        // above.
        pose.method_22904(0.5, 0.5, 0.5);
        pose.method_22907(class_7833.field_40716.rotationDegrees(-angle));
        pose.method_22904(-0.5, -0.5, -0.5);

        // The render layer is looked up from the block state rather than fixed, unlike the flag's
        // fixed layer.
        dispatcher.method_3350().method_3367(pose.method_23760(),
                buffers.getBuffer(class_4696.method_29359(state)), state, model,
                1f, 1f, 1f, light, overlay);
        // Pops the pose pushed before the swing so neither rotation carries into later renders.
        pose.method_22909();
    }
}
