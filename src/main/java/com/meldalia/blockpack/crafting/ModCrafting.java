/*
 * Registers one recipe type, two serializers for shaped and shapeless workbench recipes, and the
 * workbench menu under the bf_blockpack namespace. Each goes through a RegistrationProvider bound
 * to one registry key from class_7924. Static fields initialize in textual order, so the three
 * providers exist before the register calls that use them. The register calls run only once init()
 * or any other access loads this class, and the recipe classes call get() on the returned
 * RegistryObject handles.
 */
package com.meldalia.blockpack.crafting;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.menu.WorkbenchMenu;
import com.meldalia.blockpack.platform.RegistrationProvider;

import net.minecraft.class_1865;
import net.minecraft.class_3917;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_7701;
import net.minecraft.class_7924;

public final class ModCrafting {

    public static final RegistrationProvider<class_3956<?>> RECIPE_TYPES =
            RegistrationProvider.get(class_7924.field_41217, "bf_blockpack");
    public static final RegistrationProvider<class_1865<?>> RECIPE_SERIALIZERS =
            RegistrationProvider.get(class_7924.field_41216, "bf_blockpack");
    public static final RegistrationProvider<class_3917<?>> MENUS =
            RegistrationProvider.get(class_7924.field_41207, "bf_blockpack");

    /** One recipe type shared by the shaped and shapeless workbench serializers. */
    public static final RegistrationProvider.RegistryObject<class_3956<class_3955>> WORKBENCH_RECIPE_TYPE = RECIPE_TYPES.register(
            "crafting",
            () -> {
                // The id is built once, when the supplier runs, and captured so that toString
                // reports it instead of Java's default class-and-hash string.
                String id = BlockPack.id("crafting").toString();
                return new class_3956<class_3955>() {
                    @Override
                    public String toString() {
                        return id;
                    }
                };
            }
    );

    public static final RegistrationProvider.RegistryObject<class_1865<WorkbenchShapedRecipe>> SHAPED_SERIALIZER =
            RECIPE_SERIALIZERS.register("crafting_shaped", WorkbenchShapedRecipe.Serializer::new);

    public static final RegistrationProvider.RegistryObject<class_1865<WorkbenchShapelessRecipe>> SHAPELESS_SERIALIZER =
            RECIPE_SERIALIZERS.register("crafting_shapeless", WorkbenchShapelessRecipe.Serializer::new);

    public static final RegistrationProvider.RegistryObject<class_3917<WorkbenchMenu>> WORKBENCH_MENU =
            MENUS.register("workbench", () -> new class_3917<>(WorkbenchMenu::new, class_7701.field_40183));

    public static void init() {
        // Forces class loading so the registrations above run.
    }

    /**
     * Private constructor, because the class holds only static registrations.
     */
    private ModCrafting() {
    }
}
