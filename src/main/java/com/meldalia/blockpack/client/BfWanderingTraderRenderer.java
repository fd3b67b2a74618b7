/*
 * Supplies the client renderer for BfWanderingTrader entities: the constructor builds a
 * BfWanderingTraderModel from the context's part for BfWanderingTraderModel.LAYER, and every
 * entity is drawn with one fixed texture.
 */
package com.meldalia.blockpack.client;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.entity.BfWanderingTrader;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class BfWanderingTraderRenderer extends class_927<BfWanderingTrader, BfWanderingTraderModel> {

    /**
     * Built once and shared by all instances; method_3931 returns it whatever the entity.
     */
    private static final class_2960 TEXTURE =
            BlockPack.id("textures/entity/wandering_trader.png");

    public BfWanderingTraderRenderer(class_5617.class_5618 ctx) {
        super(ctx, new BfWanderingTraderModel(ctx.method_32167(BfWanderingTraderModel.LAYER)), 0.5f);
    }

    @Override
    public class_2960 method_3931(BfWanderingTrader entity) {
        return TEXTURE;
    }
}
