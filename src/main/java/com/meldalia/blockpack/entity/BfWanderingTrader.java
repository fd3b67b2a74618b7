package com.meldalia.blockpack.entity;

import com.meldalia.blockpack.event.TradeHandler;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
import net.minecraft.class_3989;
import net.minecraft.class_5132;

/**
 * Block Pack's own wandering trader. It behaves like the vanilla one, but its offers are drawn
 * from the bundled {@code trades.json} through {@link TradeHandler}.
 */
public class BfWanderingTrader extends class_3989 {

    public BfWanderingTrader(class_1299<? extends BfWanderingTrader> type, class_1937 level) {
        super(type, level);
    }

    /** Plain mob attributes, as the vanilla wandering trader has. */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828();
    }

    /** Called once when the offers are first needed: replaces the vanilla trade pool. */
    @Override
    protected void method_7237() {
        TradeHandler.fillOffers(method_8264(), method_59922());
    }
}
