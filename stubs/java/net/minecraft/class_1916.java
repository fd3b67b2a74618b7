// Stand-in for Minecraft 1.21.1 (net.minecraft.village.TradeOfferList / MerchantOffers, intermediary class_1916).
package net.minecraft;

import java.util.ArrayList;

public class class_1916 extends ArrayList<class_1914> {
    class_2499 toNbt(class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (class_1914 offer : this) list.add(offer.toNbt(registries));
        return list;
    }

    static class_1916 fromNbt(class_2499 list, class_7225.class_7874 registries) {
        class_1916 offers = new class_1916();
        for (int i = 0; i < list.size(); i++) offers.add(class_1914.fromNbt(list.method_10602(i), registries));
        return offers;
    }
}
