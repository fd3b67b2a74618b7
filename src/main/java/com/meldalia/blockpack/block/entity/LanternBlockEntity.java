/*
 * Keeps one value, the game time when swinging last started, consistent across saving, loading and
 * client sync. kick stores the time, marks the entity changed and asks the level to push a block
 * update. The client then gets the update packet from method_38235, which carries the tag built in
 * method_16887.
 */
package com.meldalia.blockpack.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * Holds the game time at which the lantern last started swinging, synced to clients.
 */
public class LanternBlockEntity extends class_2586 {

    /**
     * The default lies far in the past. Halving Long.MIN_VALUE keeps a difference such as gameTime
     * minus this value within long range for any non-negative gameTime.
     */
    private long swingStart = Long.MIN_VALUE / 2;

    public LanternBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.LANTERN.get(), pos, state);
    }

    public long swingStart() {
        return swingStart;
    }

    public void kick(long gameTime) {
        this.swingStart = gameTime;
        method_5431();
        // Without a level there is nothing to notify. Otherwise the same state is re-sent with
        // flags 3 so clients receive the new time.
        if (field_11863 != null) field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        tag.method_10544("SwingStart", swingStart);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // If the key is absent, the current value is kept.
        if (tag.method_10545("SwingStart")) swingStart = tag.method_10537("SwingStart");
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 tag = super.method_16887(registries);
        tag.method_10544("SwingStart", swingStart);
        return tag;
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
