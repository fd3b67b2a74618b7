package com.meldalia.blockpack.client;

import net.minecraft.class_1729;
import net.minecraft.class_310;
import net.minecraft.class_507;

/**
 * Recipe book shown on the workbench screen, using a {@link WorkbenchRecipeBook} in place of
 * the player's own book.
 */
public class WorkbenchRecipeBookComponent extends class_507 {

    private WorkbenchRecipeBook workbenchBook;

    @Override
    public void method_2597(int width, int height, class_310 mc, boolean widthTooNarrow, class_1729<?, ?> menu) {
        // Built only once per component. rebuild() is the only way to refresh it afterwards.
        if (workbenchBook == null) {
            workbenchBook = WorkbenchRecipeBook.build(mc);
        }
        super.method_2597(width, height, mc, widthTooNarrow, menu);
        // The vanilla init installs the player's book; swap the workbench book back in.
        field_3096 = workbenchBook;
    }

    @Override
    public void method_2579() {
        // Make sure the workbench book is active before the vanilla logic runs.
        field_3096 = workbenchBook;
        super.method_2579();
    }

    /** Rebuilds the workbench book and puts it in place. */
    public void rebuild(class_310 minecraft) {
        // Also installs the new book at once, without waiting for the next init.
        workbenchBook = WorkbenchRecipeBook.build(minecraft);
        field_3096 = workbenchBook;
    }

    /**
     * Null until method_2597 or rebuild has run.
     */
    public WorkbenchRecipeBook getWorkbenchBook() {
        return workbenchBook;
    }
}
