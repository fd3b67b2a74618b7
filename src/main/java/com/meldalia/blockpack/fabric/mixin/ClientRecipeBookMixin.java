package com.meldalia.blockpack.fabric.mixin;

import com.meldalia.blockpack.client.WorkbenchRecipeBook;

import net.minecraft.class_299;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Keeps the workbench recipes out of the vanilla client recipe book: the recipes it sets up its
 * collections from pass through {@link WorkbenchRecipeBook#hideFromVanillaBook} first.
 */
@Mixin(class_299.class)
public class ClientRecipeBookMixin {

    @ModifyVariable(
        method = "setupCollections",
        at = @At("HEAD"),
        argsOnly = true
    )
    private Iterable<class_8786<?>> bf_blockpack$hideWorkbenchRecipes(Iterable<class_8786<?>> recipes) {
        return WorkbenchRecipeBook.hideFromVanillaBook(recipes);
    }
}
