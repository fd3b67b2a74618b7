// Stand-in for Minecraft 1.21.1 (net.minecraft.sound.SoundEvents, intermediary class_3417): the vanilla sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    private class_3417() {}

    public static final class_3414 field_14541 = of("block.wooden_door.close"), field_14664 = of("block.wooden_door.open"),
            field_14628 = of("block.lever.click"), field_14718 = of("block.wood.place"),
            field_15215 = of("block.wood.break"), field_14983 = of("block.wool.break"), field_15226 = of("block.wool.place"),
            field_15145 = of("item.flintandsteel.use"), field_26953 = of("block.candle.ambient"),
            field_26955 = of("block.candle.extinguish"), field_26958 = of("block.candle.place"),
            field_28607 = of("block.big_dripleaf.tilt_up"), field_28610 = of("block.big_dripleaf.tilt_down");

    /**
     * Not added to the sound event registry, unlike vanilla SoundEvents, which registers each
     * sound under its id.
     */
    private static class_3414 of(String id) { return class_3414.method_47908(class_2960.method_60656(id)); }
}
