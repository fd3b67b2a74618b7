// Stand-in for Minecraft 1.21.1 (net.minecraft.entity.EntityType, intermediary class_1299, with Builder class_1300 and factory class_4049).
package net.minecraft;

import net.minecraft.standin.GameHooks;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1542> field_6052 = register("item", class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_27299(6));
    public static final class_1299<class_1657> field_6097 = register("player", class_1300.<class_1657>method_5903((t, w) -> null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_27299(32));
    public static final class_1299<class_3989> field_17713 = register("wandering_trader", class_1300.<class_3989>method_5903(class_3989::new, class_1311.field_6294).method_17687(0.6F, 1.95F).method_27299(10));

    static { // DefaultAttributeRegistry's vanilla entries
        GameHooks.DEFAULT_ATTRIBUTES.put(field_6097, class_1657.method_26956().method_26866());
        GameHooks.DEFAULT_ATTRIBUTES.put(field_17713, class_1308.method_26828().method_26866());
    }

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width, height;
    private final int maxTrackingRange;
    private final boolean fireImmune;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, int maxTrackingRange, boolean fireImmune) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.maxTrackingRange = maxTrackingRange;
        this.fireImmune = fireImmune;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), builder.method_5905(id));
    }

    public T method_5883(class_1937 world) { return factory.create(this, world); }

    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public boolean isFireImmune() { return fireImmune; }

    /** EntityType.getEntityFromNbt: the type named by "id", created and filled from the compound. */
    public static class_1297 loadEntity(class_2487 nbt, class_1937 world) {
        // An unknown id gives null here, while the game's getEntityFromNbt returns an Optional
        // that is empty in that case.
        class_2960 id = class_2960.method_60654(nbt.method_10558("id"));
        if (!class_7923.field_41177.method_10250(id)) return null;
        class_1297 entity = class_7923.field_41177.method_10223(id).method_5883(world);
        if (entity != null) entity.method_5651(nbt);
        return entity;
    }

    public static final class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F, height = 1.8F;
        private int maxTrackingRange = 5;
        private boolean fireImmune;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }
        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }
        public class_1300<T> method_27299(int range) {
            this.maxTrackingRange = range;
            return this;
        }
        /** build(id): the id only names the data fixer schema in the game. */
        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, spawnGroup, width, height, maxTrackingRange, fireImmune);
        }
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
