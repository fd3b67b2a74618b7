// Stand-in for Minecraft 1.21.1 (net.minecraft.block.entity.BlockEntity, intermediary class_2586).
package net.minecraft;

public abstract class class_2586 implements class_8934 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    @Override public class_1937 method_10997() { return field_11863; }
    public void setWorld(class_1937 world) { field_11863 = world; }
    public class_2338 getPos() { return field_11867; }
    public class_2591<?> getType() { return type; }
    public class_2680 method_11010() { return cachedState; }
    public void setCachedState(class_2680 state) { cachedState = state; }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {}

    /** createNbt: the block entity's own data (what a chunk save stores besides id and position). */
    public final class_2487 createNbt(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, registries);
        return nbt;
    }

    /** markDirty: the chunk must be saved. */
    public void method_5431() { if (field_11863 != null) field_11863.unsaved.add(field_11867); }

    /** The data sent with the chunk to clients; none by default. */
    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }
    /** The packet sent on a block update; none by default. */
    public class_2596<class_2602> method_38235() { return null; }
}
