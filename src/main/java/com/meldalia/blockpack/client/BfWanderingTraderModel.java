/*
 * A model for BfWanderingTrader. The static createBodyLayer builds a named part tree on an 80 by
 * 80 texture, and the constructor takes the baked root and looks up the head and both legs by
 * those same names. method_2819 then animates only those three parts each frame, turning the head
 * with the view angles and swinging the legs. The arms, body, bodywear and backpack are not
 * stored, so they never move on their own.
 */
package com.meldalia.blockpack.client;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.entity.BfWanderingTrader;

import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/** Stand-alone wandering-trader model. */
public class BfWanderingTraderModel extends class_5597<BfWanderingTrader> {

    public static final class_5601 LAYER =
            new class_5601(BlockPack.id("wandering_trader"), "main");

    private final class_630 root;
    private final class_630 head;
    private final class_630 rightLeg;
    private final class_630 leftLeg;

    public BfWanderingTraderModel(class_630 root) {
        super();
        this.root = root;
        // These child names must match the ones created in createBodyLayer.
        this.head = root.method_32086("head");
        this.rightLeg = root.method_32086("right_leg");
        this.leftLeg = root.method_32086("left_leg");
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();
        // These are two inflation amounts, 0.1 and 0.3, for overlay boxes drawn slightly outside
        // the boxes beneath them.
        class_5605 d01 = new class_5605(0.1f);
        class_5605 d03 = new class_5605(0.3f);

        // The head has three boxes: an 8 by 10 by 8 base, an upper band 5 tall inflated by 0.1,
        // and a zero-width flat piece at z 4.
        class_5610 head = root.method_32117("head", class_5606.method_32108()
                .method_32101(28, 0).method_32097(-4f, -10f, -4f, 8f, 10f, 8f)
                .method_32101(32, 36).method_32098(-4f, -10f, -4f, 8f, 5f, 8f, d01)
                .method_32101(56, 33).method_32097(0f, -10f, 4f, 0f, 6f, 5f),
                class_5603.method_32090(0f, 0f, 0f));
        // The nose is a child of the head, so it follows the head's rotation.
        head.method_32117("nose", class_5606.method_32108().method_32101(24, 61).method_32097(-1f, -1f, -6f, 2f, 4f, 2f),
                class_5603.method_32090(0f, -2f, 0f));

        root.method_32117("body", class_5606.method_32108().method_32101(32, 18).method_32097(-4f, -12f, -3f, 8f, 12f, 6f),
                class_5603.method_32090(0f, 12f, 0f));

        // This is a 19-tall box inflated by 0.3 around the body, with its pivot at the origin.
        root.method_32117("bodywear", class_5606.method_32108().method_32101(0, 0).method_32098(-4f, 0f, -3f, 8f, 19f, 6f, d03),
                class_5603.method_32090(0f, 0f, 0f));

        // The backpack is one part with four boxes, including two zero-width flat pieces at x = -5
        // and x = +5.
        root.method_32117("backpack", class_5606.method_32108()
                .method_32101(0, 26).method_32097(-5f, -7f, 0f, 10f, 13f, 6f)
                .method_32101(33, 37).method_32097(-1f, -1f, 6f, 2f, 3f, 1f)
                .method_32101(8, 61).method_32097(-5f, 6f, 1f, 0f, 6f, 4f)
                .method_32101(16, 61).method_32097(5f, 6f, 1f, 0f, 6f, 4f),
                class_5603.method_32090(0f, 6.1f, 2f));

        // The arms use the same pair of UV areas in swapped order, with pivots mirrored at x = -5
        // and x = +5.
        root.method_32117("right_arm", class_5606.method_32108()
                .method_32101(16, 45).method_32097(-3f, -2.05f, -2.05f, 4f, 12f, 4f)
                .method_32101(60, 0).method_32098(-3f, -2.05f, -2.05f, 4f, 12f, 4f, d03),
                class_5603.method_32090(-5f, 2f, 0f));

        root.method_32117("left_arm", class_5606.method_32108()
                .method_32101(60, 0).method_32098(-1f, -2.05f, -2.05f, 4f, 12f, 4f, d03)
                .method_32101(16, 45).method_32097(-1f, -2.05f, -2.05f, 4f, 12f, 4f),
                class_5603.method_32090(5f, 2f, 0f));

        // Each leg pivots at y 12, so setting its x rotation swings it from the top.
        root.method_32117("right_leg", class_5606.method_32108()
                .method_32101(32, 49).method_32097(-2f, 0f, -2f, 4f, 12f, 4f)
                .method_32101(64, 20).method_32098(-2f, 0f, -2f, 4f, 12f, 4f, d03),
                class_5603.method_32090(2f, 12f, 0f));

        root.method_32117("left_leg", class_5606.method_32108()
                .method_32101(48, 49).method_32097(-2f, 0f, -2f, 4f, 12f, 4f)
                .method_32101(64, 20).method_32098(-2f, 0f, -2f, 4f, 12f, 4f, d03),
                class_5603.method_32090(-2f, 12f, 0f));

        // Every UV origin above must fit within this 80 by 80 texture.
        return class_5607.method_32110(mesh, 80, 80);
    }

    @Override
    public void method_2819(BfWanderingTrader entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                          float netHeadYaw, float headPitch) {
        // Degrees to radians.
        head.field_3675 = netHeadYaw * 0.017453292f;
        head.field_3654 = headPitch * 0.017453292f;
        // The left leg adds pi to the phase, so the two legs swing in opposite directions. With
        // limbSwingAmount 0 both legs rest at 0.
        rightLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        leftLeg.field_3654 = class_3532.method_15362(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount;
    }

    @Override
    public class_630 method_32008() {
        return root;
    }
}
