/*
 * Registers four block entity types in the "bf_blockpack" namespace through a RegistrationProvider
 * for the block entity registry. Each type's supplier binds it to the blocks whose registration
 * definition names a matching template, found by blocksOf. Calling the empty init method loads
 * this class, which runs the static registrations.
 */
package com.meldalia.blockpack.block.entity;

import com.meldalia.blockpack.platform.RegistrationProvider;
import com.meldalia.blockpack.reg.ModRegistration;

import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_7924;

/** All block entity types of the mod. */
public final class ModBlockEntities {
    public static final RegistrationProvider<class_2591<?>> BLOCK_ENTITIES =
            RegistrationProvider.get(class_7924.field_41255, "bf_blockpack");

    /**
     * Keeps every ModRegistration.ALL entry whose definition template equals the given string
     * exactly and resolves its block; a template with no match yields an empty array.
     */
    private static class_2248[] blocksOf(String template) {
        return ModRegistration.ALL.stream().filter(e -> template.equals(e.def().template))
                .map(e -> e.block().get()).toArray(class_2248[]::new);
    }

    public static final RegistrationProvider.RegistryObject<class_2591<CardboardBoxBlockEntity>> CARDBOARD_BOX =
            BLOCK_ENTITIES.register("cardboard_box", () -> class_2591.class_2592
                    .method_20528(CardboardBoxBlockEntity::new,
                            blocksOf("cardboard_box")).method_11034(null));

    /**
     * The lantern type binds blocks of template "lantern_toggle", so its registry name and
     * template differ.
     */
    public static final RegistrationProvider.RegistryObject<class_2591<LanternBlockEntity>> LANTERN =
            BLOCK_ENTITIES.register("lantern", () -> class_2591.class_2592
                    .method_20528(LanternBlockEntity::new,
                            blocksOf("lantern_toggle")).method_11034(null));

    public static final RegistrationProvider.RegistryObject<class_2591<FlagBlockEntity>> FLAG =
            BLOCK_ENTITIES.register("flag", () -> class_2591.class_2592
                    .method_20528(FlagBlockEntity::new,
                            blocksOf("flag")).method_11034(null));

    public static final RegistrationProvider.RegistryObject<class_2591<WeatherVaneBlockEntity>> WEATHER_VANE =
            BLOCK_ENTITIES.register("weather_vane", () -> class_2591.class_2592
                    .method_20528(WeatherVaneBlockEntity::new,
                            blocksOf("weather_vane")).method_11034(null));

    /** Called at mod construction so that this class's static
     *  registrations run. */
    public static void init() {
    }

    /**
     * Private constructor: the class only holds static registrations.
     */
    private ModBlockEntities() {
    }
}
