// Stand-in for JEI's runtime: loads plugins in JEI's phase order, keeps what they register, lays out and transfers recipes.
package mezz.jei.standin;

import java.util.*;
import java.util.function.Consumer;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;
import mezz.jei.api.registration.*;
import net.minecraft.*;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class JeiHost implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
        IGuiHandlerRegistration, IRecipeTransferRegistration, IJeiHelpers, IGuiHelper {
    private static final Logger LOG = LoggerFactory.getLogger("JEI");
    private static final Map<class_2960, IModPlugin> PLUGINS = new LinkedHashMap<>();
    private static JeiHost runtime = new JeiHost();

    // Keyed by recipe type uid.
    public final Map<class_2960, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<class_2960, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<class_2960, List<class_1799>> catalysts = new LinkedHashMap<>();
    public final List<IRecipeTransferInfo<?, ?>> transfers = new ArrayList<>();
    private final List<Map.Entry<Class<?>, IGuiContainerHandler<?>>> guiHandlers = new ArrayList<>();

    public static JeiHost runtime() { return runtime; }

    /** Adds the plugin (`jei_mod_plugin` entrypoint / @JeiPlugin class) and reloads JEI: every plugin runs each phase into a fresh runtime. */
    public static synchronized void load(Object plugin) {
        IModPlugin added = (IModPlugin) plugin;
        PLUGINS.put(added.getPluginUid(), added);
        JeiHost r = new JeiHost();
        // Only these five phases run, in this order, whereas JEI also calls other plugin methods,
        // such as registerItemSubtypes before categories and onRuntimeAvailable after gui
        // handlers.
        phase(p -> p.registerCategories(r));
        phase(p -> p.registerRecipes(r));
        phase(p -> p.registerRecipeTransferHandlers(r));
        phase(p -> p.registerRecipeCatalysts(r));
        phase(p -> p.registerGuiHandlers(r));
        runtime = r;
    }

    private static void phase(Consumer<IModPlugin> step) {
        for (IModPlugin p : PLUGINS.values()) {
            try {
                step.accept(p);
            } catch (Throwable t) {
                LOG.error("Caught an error from mod plugin: {} {}", p.getClass(), p.getPluginUid(), t);
            }
        }
    }

    private void requireCategory(RecipeType<?> type) {
        if (!categories.containsKey(type.getUid())) throw new IllegalArgumentException("No recipe category registered for " + type.getUid());
    }

    @Override public IJeiHelpers getJeiHelpers() { return this; }
    @Override public IGuiHelper getGuiHelper() { return this; }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... cs) {
        for (IRecipeCategory<?> c : cs)
            if (categories.putIfAbsent(c.getRecipeType().getUid(), c) != null)
                throw new IllegalArgumentException("Duplicate recipe category " + c.getRecipeType().getUid());
    }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> list) {
        requireCategory(type);
        recipes.computeIfAbsent(type.getUid(), k -> new ArrayList<>()).addAll(list);
    }

    @Override
    public void addRecipeCatalyst(class_1799 catalyst, RecipeType<?>... types) {
        for (RecipeType<?> t : types) {
            requireCategory(t);
            catalysts.computeIfAbsent(t.getUid(), k -> new ArrayList<>()).add(catalyst);
        }
    }

    @Override
    public <C extends class_1703, R> void addRecipeTransferHandler(IRecipeTransferInfo<C, R> info) {
        requireCategory(info.getRecipeType());
        transfers.add(info);
    }

    @Override
    public <T extends class_465<?>> void addGuiContainerHandler(Class<? extends T> c, IGuiContainerHandler<T> h) {
        guiHandlers.add(Map.entry(c, h));
    }

    @Override
    public IDrawable createDrawableItemStack(class_1799 stack) {
        // Records a text entry in the graphics object's call list instead of rendering the item as
        // JEI does.
        return (g, x, y) -> g.calls.add("item " + stack + " " + x + " " + y);
    }

    @Override
    public IDrawableStatic getRecipeArrow() {
        return (g, x, y) -> g.method_52706(class_2960.method_60655("jei", "recipe_arrow"), x, y, 22, 16);
    }

    /** The category's layout of one recipe. */
    @SuppressWarnings("unchecked")
    public <T> Layout layout(RecipeType<T> type, T recipe) {
        Layout l = new Layout();
        ((IRecipeCategory<T>) categories.get(type.getUid())).setRecipe(l, recipe, new IFocusGroup() {});
        return l;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<class_768> extraAreas(class_465<?> screen) {
        List<class_768> out = new ArrayList<>();
        for (var e : guiHandlers) if (e.getKey().isInstance(screen)) out.addAll(((IGuiContainerHandler) e.getValue()).getGuiExtraAreas(screen));
        return out;
    }

    /** The "+" button: sent to the server, where, in the player's open menu, after the grid is emptied into the inventory,
     *  the transfer info's recipe slots get, in order, one item for each laid-out input slot, taken from its inventory
     *  slots. False when it cannot. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <R> boolean transfer(class_1703 clientMenu, RecipeType<R> type, R recipe) {
        // The server-side menu is taken directly here, whereas JEI sends a packet for the server
        // to act on.
        class_1703 menu = class_746.standinServerMenu(clientMenu);
        IRecipeTransferInfo info = transfers.stream().filter(t -> t.getRecipeType().getUid().equals(type.getUid())
                && t.getContainerClass().isInstance(menu)).findFirst().orElse(null);
        if (info == null || !info.canHandle(menu, recipe)) return false;
        List<class_1735> grid = info.getRecipeSlots(menu, recipe), sources = info.getInventorySlots(menu, recipe);
        List<Slot> inputs = layout(type, recipe).slots.stream().filter(s -> s.input && !s.stacks.isEmpty()).toList();
        if (inputs.size() > grid.size()) return false;
        for (class_1735 t : grid) {
            if (!t.method_7681()) continue;
            Optional<class_1735> free = sources.stream().filter(s -> !s.method_7681()).findFirst();
            if (free.isEmpty()) return false;
            free.get().method_7673(t.method_7677());
            t.method_7673(class_1799.field_8037);
        }
        Map<class_1735, Integer> taken = new HashMap<>();
        class_1735[] from = new class_1735[inputs.size()];
        for (int i = 0; i < from.length; i++) {
            for (class_1735 s : sources) {
                if (from[i] == null && inputs.get(i).accepts(s.method_7677()) && s.method_7677().method_7947() > taken.getOrDefault(s, 0)) {
                    from[i] = s;
                    taken.merge(s, 1, Integer::sum);
                }
            }
            if (from[i] == null) return false;
        }
        // Each grid slot gets exactly one item, whereas JEI's basic transfer can put as many items
        // as possible into each slot when a maximum transfer is asked for.
        for (int i = 0; i < from.length; i++) grid.get(i).method_7673(from[i].method_7671(1));
        return true;
    }

    public static final class Layout implements IRecipeLayoutBuilder {
        public final List<Slot> slots = new ArrayList<>();
        public boolean shapeless;

        @Override public IRecipeSlotBuilder addInputSlot(int x, int y) { return add(true, x, y); }
        @Override public IRecipeSlotBuilder addOutputSlot(int x, int y) { return add(false, x, y); }
        @Override public void setShapeless() { shapeless = true; }

        private Slot add(boolean input, int x, int y) {
            Slot s = new Slot();
            s.input = input;
            s.x = x;
            s.y = y;
            slots.add(s);
            return s;
        }
    }

    public static final class Slot implements IRecipeSlotBuilder {
        public boolean input;
        public int x, y;
        public final List<class_1799> stacks = new ArrayList<>();

        /**
         * Both background setters only return the slot, so no background is set, unlike JEI, which
         * gives the slot its standard or output background.
         */
        @Override public IRecipeSlotBuilder setStandardSlotBackground() { return this; }
        @Override public IRecipeSlotBuilder setOutputSlotBackground() { return this; }
        @Override public IRecipeSlotBuilder addIngredients(class_1856 ing) { stacks.addAll(Arrays.asList(ing.method_8105())); return this; }
        @Override public IRecipeSlotBuilder addItemStack(class_1799 stack) { stacks.add(stack); return this; }

        public boolean accepts(class_1799 stack) {
            return !stack.method_7960() && stacks.stream().anyMatch(s -> s.method_7909() == stack.method_7909());
        }
    }
}
