// Stand-in for Minecraft 1.21.1 (net.minecraft.village.TradeOffer / MerchantOffer, intermediary class_1914).
package net.minecraft;

import java.util.Optional;

public class class_1914 {
    private final class_9306 firstBuy;
    private final Optional<class_9306> secondBuy;
    private final class_1799 sell;
    private final int maxUses, merchantExperience;
    private final float priceMultiplier;

    public class_1914(class_9306 firstBuy, Optional<class_9306> secondBuy, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {
        this.firstBuy = firstBuy;
        this.secondBuy = secondBuy;
        this.sell = sell;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
    }

    public class_1799 sellItem() { return sell.method_7972(); }
    public int maxUses() { return maxUses; }

    /**
     * Saves only the three stacks, maxUses, xp and priceMultiplier; the game's trade offer also
     * keeps uses, demand, special price and the experience-reward flag, which this class has no
     * fields for.
     */
    class_2487 toNbt(class_7225.class_7874 registries) {
        class_2371<class_1799> stacks = class_2371.method_10213(3, class_1799.field_8037);
        stacks.set(0, firstBuy.itemStack());
        secondBuy.ifPresent(b -> stacks.set(1, b.itemStack()));
        stacks.set(2, sell);
        class_2487 nbt = class_1262.method_5426(new class_2487(), stacks, registries);
        nbt.method_10569("maxUses", maxUses);
        nbt.method_10569("xp", merchantExperience);
        nbt.method_10548("priceMultiplier", priceMultiplier);
        return nbt;
    }

    static class_1914 fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        class_2371<class_1799> stacks = class_2371.method_10213(3, class_1799.field_8037);
        class_1262.method_5429(nbt, stacks, registries);
        class_1799 a = stacks.get(0), b = stacks.get(1);
        return new class_1914(new class_9306(a.method_7909(), a.method_7947()),
                b.method_7960() ? Optional.empty() : Optional.of(new class_9306(b.method_7909(), b.method_7947())),
                stacks.get(2), nbt.method_10550("maxUses"), nbt.method_10550("xp"), nbt.method_10583("priceMultiplier"));
    }
}
