// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.screen.recipebook.RecipeBookWidget / RecipeBookComponent, intermediary class_507).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_507 implements class_4068, class_364 {
    public static final class_8666 field_45550 = new class_8666(class_2960.method_60656("recipe_book/button"), class_2960.method_60656("recipe_book/button_highlighted"));
    protected class_310 field_3091;
    protected class_1729<?, ?> field_3095;   // crafting menu
    public class_299 field_3096;             // book (widened by the mod's access widener)
    private int field_3101, field_3100;       // parent width, height
    private boolean field_34001, field_33679; // narrow, open
    private class_314 tab = class_314.field_1809;
    private String searchText = "";
    private List<class_516> shown = List.of();

    public void method_2597(int parentWidth, int parentHeight, class_310 client, boolean narrow, class_1729<?, ?> handler) {
        field_3091 = client;
        field_3101 = parentWidth;
        field_3100 = parentHeight;
        field_3095 = handler;
        field_34001 = narrow;
        client.field_1724.field_7512 = handler;
        field_3096 = client.field_1724.method_3130();
        field_33679 = field_3096.method_14887(handler.method_30264());
        if (field_33679) method_2579();
    }

    public void method_2579() { method_2603(); }

    /** Shown collections of the current tab: unlocked ones, narrowed by the search text through the connection's search manager. */
    private void method_2603() {
        List<class_516> list = new ArrayList<>(field_3096.method_1396(tab));
        list.removeIf(c -> !c.method_2652());
        if (!searchText.isEmpty()) {
            Set<class_516> found = new HashSet<>(field_3091.method_1562().method_60347().standinFindRecipes(searchText));
            list.removeIf(c -> !found.contains(c));
        }
        shown = list;
    }

    public int method_2595(int width, int backgroundWidth) {
        return method_2605() && !field_34001 ? 177 + (width - backgroundWidth - 200) / 2 : (width - backgroundWidth) / 2;
    }
    public void method_2591() { method_2593(!method_2605()); }
    public boolean method_2605() { return field_33679; }
    protected void method_2593(boolean open) {
        if (open) method_2579();
        field_33679 = open;
        field_3096.method_14884(field_3095.method_30264(), open);
    }
    public void method_2590() {
        boolean open = field_3096.method_14887(field_3095.method_30264());
        if (method_2605() != open) method_2593(open);
    }
    public void method_2592() { if (method_2605()) method_2603(); }
    public void method_2600(class_1735 slot) { if (slot != null && method_2605()) method_2603(); }

    public boolean method_2598(double mouseX, double mouseY, int x, int y, int backgroundWidth, int backgroundHeight, int button) {
        if (!method_2605()) return true;
        boolean outside = mouseX < x || mouseY < y || mouseX >= x + backgroundWidth || mouseY >= y + backgroundHeight;
        boolean onTabs = x - 147 < mouseX && mouseX < x && y < mouseY && mouseY < y + backgroundHeight;
        return outside && !onTabs;
    }

    /** Records the open book: each shown collection's first recipe id. */
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!method_2605()) return;
        int x = (field_3101 - 147) / 2 - (field_34001 ? 0 : 86), y = (field_3100 - 166) / 2;
        context.calls.add("recipe_book " + x + " " + y + " " + tab + " " + shown.stream().map(c -> c.method_2650().get(0).comp_1932()).toList());
    }
    /**
     * Empty here, where the game draws the ghost ingredients of the chosen recipe.
     */
    public void method_2581(class_332 context, int x, int y, boolean notInventory, float delta) {}
    /**
     * Empty here, where the game draws tooltips for the hovered recipe or ghost ingredient.
     */
    public void method_2601(class_332 context, int x, int y, int mouseX, int mouseY) {}

    /**
     * Always false, where the game's open book takes clicks on its tabs, search field, page
     * buttons and recipe buttons.
     */
    @Override public boolean method_25402(double mouseX, double mouseY, int button) { return false; }

    /** Tab and search input (the stand-in has no tab buttons or text field). */
    public void standinSelect(class_314 tab, String searchText) {
        this.tab = tab;
        this.searchText = searchText;
        if (method_2605()) method_2603();
    }
    public List<class_516> standinShown() { return shown; }
}
