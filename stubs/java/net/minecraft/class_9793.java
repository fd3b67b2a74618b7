// Stand-in for Minecraft 1.21.1 (net.minecraft.block.jukebox.JukeboxSong, intermediary class_9793): a data-driven jukebox song.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Here the description must be an object with a "translate" key and the sound a registered id,
 * while the game's codec takes any text component and an inline sound definition.
 */
public record class_9793(class_3414 soundEvent, class_2561 description, float lengthInSeconds, int comparatorOutput) {
    /** JSON form: "sound_event" (a registered sound's id), "description" ({"translate": key}), "length_in_seconds" (> 0),
     *  "comparator_output" (0 to 15). */
    public static final Codec<class_9793> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.<class_3414>comapFlatMap(s -> class_1856.id(s).flatMap(id -> class_7923.field_41172.method_10250(id)
                    ? DataResult.success(class_7923.field_41172.method_10223(id)) : DataResult.error(() -> "Unknown sound event " + id)),
                    e -> class_7923.field_41172.method_10221(e).toString()).fieldOf("sound_event").forGetter(class_9793::soundEvent),
            Codec.STRING.fieldOf("translate").codec().<class_2561>comapFlatMap(k -> DataResult.success(class_2561.method_43471(k)),
                    class_2561::getString).fieldOf("description").forGetter(class_9793::description),
            Codec.FLOAT.validate(f -> f > 0 ? DataResult.success(f) : DataResult.error(() -> "Value must be positive: " + f))
                    .fieldOf("length_in_seconds").forGetter(class_9793::lengthInSeconds),
            Codec.INT.validate(n -> n >= 0 && n <= 15 ? DataResult.success(n) : DataResult.error(() -> "Value " + n + " outside of range [0:15]"))
                    .fieldOf("comparator_output").forGetter(class_9793::comparatorOutput)
    ).apply(i, class_9793::new));
}
