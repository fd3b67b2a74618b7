/*
 * Places a weather vane with the default player and checks both its FACING and that a
 * WeatherVaneBlockEntity is found at that position afterwards.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.block.entity.WeatherVaneBlockEntity;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WeatherVaneBlockTest {
    @Test
    void placedVaneCarriesItsBlockEntity() {
        class_2338 pos = Play.spot();
        assertEquals(class_2350.field_11043, Play.place(Play.player(pos), "weather_vane", pos).method_11654(HorizontalBlock.FACING));
        assertInstanceOf(WeatherVaneBlockEntity.class, Play.level().method_8321(pos));
    }
}
