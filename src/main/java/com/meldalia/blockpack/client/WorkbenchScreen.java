/*
 * A crafting-table style screen for WorkbenchMenu with a WorkbenchRecipeBookComponent beside it.
 * method_25426 sets up the book, shifts the menu's left edge by whatever the book returns and adds
 * a toggle button. Input, rendering and ticks reach the book alongside the menu, and the book gets
 * the first chance at keys and clicks. While the screen is open, installSearch points the shared
 * recipe search trees at the component's book. method_25432 hands them back to the player's own
 * book, and method_16891 rebuilds and reinstalls them when recipes change. searchInstalled ties
 * these steps together.
 */
package com.meldalia.blockpack.client;

import com.meldalia.blockpack.menu.WorkbenchMenu;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_465;
import net.minecraft.class_507;
import net.minecraft.class_518;
import net.minecraft.class_768;

/**
 * Crafting-table screen plus a {@link WorkbenchRecipeBookComponent}.
 */
public class WorkbenchScreen extends class_465<WorkbenchMenu> implements class_518 {

    private static final class_2960 TEXTURE = class_2960.method_60656("textures/gui/container/crafting_table.png");
    private static final int BOOK_WIDTH = 147;
    private static final int BOOK_HEIGHT = 166;
    private static final int TAB_WIDTH = 30;

    private final WorkbenchRecipeBookComponent recipeBookComponent = new WorkbenchRecipeBookComponent();
    /**
     * This is true below 379 pixels wide. The open book then covers the menu instead of pushing it
     * right.
     */
    private boolean widthTooNarrow;
    /**
     * This flag makes installSearch act once until it is reset, and lets restoreSearch act only
     * after an install.
     */
    private boolean searchInstalled;

    public WorkbenchScreen(WorkbenchMenu menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        widthTooNarrow = this.field_22789 < 379;
        this.recipeBookComponent.method_2597(this.field_22789, this.field_22790, this.field_22787, this.widthTooNarrow, this.field_2797);
        // field_2776 is the menu's left edge and is recomputed whenever the book opens or closes.
        this.field_2776 = this.recipeBookComponent.method_2595(this.field_22789, this.field_2792);
        this.method_37063(new class_344(
                this.field_2776 + 5, this.field_22790 / 2 - 49, 20, 18,
                class_507.field_45550, p -> {
                    // The toggle flips the book, recomputes the left edge and moves the button so
                    // it stays 5 pixels inside the menu.
                    this.recipeBookComponent.method_2591();
                    this.field_2776 = this.recipeBookComponent.method_2595(this.field_22789, this.field_2792);
                    p.method_48229(this.field_2776 + 5, this.field_22790 / 2 - 49);
                }));
        this.method_25429(this.recipeBookComponent);
        this.field_25267 = 29;
        installSearch();
    }

    /** Rebuild the recipe search trees from this screen's book. */
    private void installSearch() {
        // If the book or connection is missing, the flag stays false, so a later call from
        // method_16891 can try again.
        if (searchInstalled || this.field_22787 == null) return;
        var book = this.recipeBookComponent.getWorkbenchBook();
        var connection = this.field_22787.method_1562();
        if (book == null || connection == null) return;
        connection.method_60347().method_60352(book, connection.method_29091());
        searchInstalled = true;
    }

    /** Give the shared search trees back to the player's own recipe book. */
    private void restoreSearch() {
        if (!searchInstalled) return;
        // The flag is cleared before the null checks, so a failed restore is not retried.
        searchInstalled = false;
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return;
        var connection = this.field_22787.method_1562();
        if (connection == null) return;
        connection.method_60347().method_60352(this.field_22787.field_1724.method_3130(), connection.method_29091());
    }

    @Override
    public void method_25432() {
        super.method_25432();
        restoreSearch();
    }

    @Override
    protected void method_37432() {
        super.method_37432();
        this.recipeBookComponent.method_2590();
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // In narrow mode with the book open, only the background and the book are drawn, hiding
        // the menu. Otherwise the menu, the book and its recipe overlay are drawn.
        if (this.recipeBookComponent.method_2605() && this.widthTooNarrow) {
            this.method_25420(graphics, mouseX, mouseY, partialTick);
            this.recipeBookComponent.method_25394(graphics, mouseX, mouseY, partialTick);
        } else {
            super.method_25394(graphics, mouseX, mouseY, partialTick);
            this.recipeBookComponent.method_25394(graphics, mouseX, mouseY, partialTick);
            this.recipeBookComponent.method_2581(graphics, this.field_2776, this.field_2800, true, partialTick);
        }
        this.method_2380(graphics, mouseX, mouseY);
        this.recipeBookComponent.method_2601(graphics, this.field_2776, this.field_2800, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        graphics.method_25302(TEXTURE, this.field_2776, (this.field_22790 - this.field_2779) / 2, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return this.recipeBookComponent.method_25404(keyCode, scanCode, modifiers) ||
               super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char codePoint, int modifiers) {
        return this.recipeBookComponent.method_25400(codePoint, modifiers) ||
               super.method_25400(codePoint, modifiers);
    }

    @Override
    protected boolean method_2378(int x, int y, int width, int height, double mouseX, double mouseY) {
        // Slots are not hoverable while the open book covers the menu.
        return (!this.widthTooNarrow || !this.recipeBookComponent.method_2605()) &&
               super.method_2378(x, y, width, height, mouseX, mouseY);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // A click taken by the book moves focus to it. In narrow mode with the book open, any
        // other click is consumed so it cannot reach the hidden menu.
        if (this.recipeBookComponent.method_25402(mouseX, mouseY, button)) {
            this.method_25395(this.recipeBookComponent);
            return true;
        } else {
            return (this.widthTooNarrow && this.recipeBookComponent.method_2605()) ||
                   super.method_25402(mouseX, mouseY, button);
        }
    }

    @Override
    protected boolean method_2381(double mouseX, double mouseY, int guiLeft, int guiTop, int mouseButton) {
        // A click counts as outside only if it is both outside the menu area and outside the book,
        // as judged by method_2598. This keeps clicks on the book from being treated as clicks off
        // the screen.
        boolean outsideMenu = mouseX < guiLeft || mouseY < guiTop ||
                              mouseX >= guiLeft + this.field_2792 || mouseY >= guiTop + this.field_2779;
        return this.recipeBookComponent.method_2598(mouseX, mouseY, this.field_2776, this.field_2800,
                this.field_2792, this.field_2779, mouseButton) && outsideMenu;
    }

    @Override
    protected void method_2383(class_1735 slot, int slotId, int mouseButton, class_1713 type) {
        super.method_2383(slot, slotId, mouseButton, type);
        // The book is told about the slot after the menu has handled the click.
        this.recipeBookComponent.method_2600(slot);
    }

    @Override
    public void method_16891() {
        // Rebuilding gives the component a new book, so the flag is reset to force installSearch
        // to register that book.
        this.recipeBookComponent.rebuild(this.field_22787);
        searchInstalled = false;
        installSearch();
        this.recipeBookComponent.method_2592();
    }

    @Override
    public class_507 method_2659() {
        return this.recipeBookComponent;
    }

    public List<class_768> getRecipeBookAreas() {
        if (!this.recipeBookComponent.method_2605()) {
            return List.of();
        }
        // The book is centred and moved 86 pixels left when there is room. At width 480 and height
        // 270, x is 166 - 86 = 80 and y is 52, so the area starts at x 50 and is 177 wide.
        int x = (this.field_22789 - BOOK_WIDTH) / 2 - (this.widthTooNarrow ? 0 : 86);
        int y = (this.field_22790 - BOOK_HEIGHT) / 2;
        // The open book plus its tab column on the left.
        return List.of(new class_768(x - TAB_WIDTH, y, BOOK_WIDTH + TAB_WIDTH, BOOK_HEIGHT));
    }
}
