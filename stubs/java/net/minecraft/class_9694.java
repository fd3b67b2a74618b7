// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.input.CraftingRecipeInput / CraftingInput, intermediary class_9694).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A crafting grid trimmed to the smallest rectangle holding every non-empty stack. */
public class class_9694 implements class_9695 {
    public static final class_9694 field_51631 = new class_9694(0, 0, List.of()); // EMPTY

    private final int width, height, stackCount;
    private final List<class_1799> stacks;

    /**
     * Unlike the game's crafting input, this constructor builds no recipe matcher from the stacks.
     * It keeps only the count of non-empty stacks, which method_59987 reads.
     */
    private class_9694(int width, int height, List<class_1799> stacks) {
        this.width = width;
        this.height = height;
        this.stacks = stacks;
        int n = 0;
        for (class_1799 s : stacks) if (!s.method_7960()) n++;
        this.stackCount = n;
    }

    /** createPositioned / ofPositioned: the trimmed input and its offset in the grid. */
    public static class_9765 method_60505(int width, int height, List<class_1799> stacks) {
        if (width == 0 || height == 0) return class_9765.field_51632;
        int left = width - 1, right = 0, top = height - 1, bottom = 0;
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                if (!stacks.get(x + y * width).method_7960()) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
        int w = right - left + 1, h = bottom - top + 1;
        if (w <= 0 || h <= 0) return class_9765.field_51632;
        if (w == width && h == height) return new class_9765(new class_9694(width, height, stacks), left, top);
        List<class_1799> trimmed = new ArrayList<>(w * h);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) trimmed.add(stacks.get(x + left + (y + top) * width));
        return new class_9765(new class_9694(w, h, trimmed), left, top);
    }

    @Override public class_1799 method_59984(int slot) { return stacks.get(slot); }
    @Override public int method_59983() { return stacks.size(); }
    @Override public boolean method_59987() { return stackCount == 0; }
    public class_1799 method_59985(int x, int y) { return stacks.get(x + y * width); } // getStackInSlot(x, y)
    public List<class_1799> method_59989() { return stacks; }                          // getStacks
    public int method_59990() { return stackCount; }                                    // getStackCount
    public int method_59991() { return width; }
    public int method_59992() { return height; }

    /** Positioned: the input with the column (left) and row (top) it starts at. */
    public record class_9765(class_9694 comp_2795, int comp_2796, int comp_2797) {
        public static final class_9765 field_51632 = new class_9765(field_51631, 0, 0); // EMPTY
    }
}
