// Stand-in for Minecraft 1.21.1 (net.minecraft.entity.passive.WanderingTraderEntity, intermediary class_3989, with MerchantEntity's offers).
package net.minecraft;

/** The vanilla classes between the wandering trader and MobEntity are collapsed into this one. */
public class class_3989 extends class_1308 {
    private class_1916 offers;

    public class_3989(class_1299<? extends class_3989> type, class_1937 world) { super(type, world); }

    /** getOffers: created and filled through fillRecipes on first use (server only). */
    public class_1916 method_8264() {
        if (method_37908().field_9236) throw new IllegalStateException("Cannot load Villager offers on the client");
        if (offers == null) {
            offers = new class_1916();
            method_7237();
        }
        return offers;
    }

    /** fillRecipes: vanilla draws from the wandering trader trade pool, whose data the stand-in does not hold. */
    protected void method_7237() {}

    @Override protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (offers != null && !offers.isEmpty()) nbt.method_10566("Offers", offers.toNbt(method_37908().method_30349()));
    }
    @Override protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("Offers")) offers = class_1916.fromNbt(nbt.method_10554("Offers", 10), method_37908().method_30349());
    }
}
