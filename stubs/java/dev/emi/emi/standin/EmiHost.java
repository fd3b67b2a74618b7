// Stand-in for EMI's runtime: loads plugins, keeps what they register, and fills a menu for a recipe.
package dev.emi.emi.standin;

import dev.emi.emi.api.*;
import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.widget.Bounds;
import java.util.*;
import net.minecraft.*;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EmiHost implements EmiRegistry {
    private static final Logger LOG = LoggerFactory.getLogger("EMI");
    private static final Map<Class<?>, EmiPlugin> PLUGINS = new LinkedHashMap<>();
    private static EmiHost runtime = new EmiHost();

    public final List<EmiRecipeCategory> categories = new ArrayList<>();
    public final List<EmiRecipe> recipes = new ArrayList<>();
    public final Map<EmiRecipeCategory, List<EmiIngredient>> workstations = new LinkedHashMap<>();
    private final Map<class_3917<?>, StandardRecipeHandler<?>> handlers = new HashMap<>();
    private final List<Map.Entry<Class<?>, EmiExclusionArea<?>>> exclusions = new ArrayList<>();

    public static EmiHost runtime() { return runtime; }

    /** Adds the plugin (`emi` entrypoint / @EmiEntrypoint class) and reloads: every plugin registers into a fresh runtime; one that throws is logged and skipped. */
    public static synchronized void load(Object plugin) {
        PLUGINS.put(plugin.getClass(), (EmiPlugin) plugin);
        EmiHost r = new EmiHost();
        for (EmiPlugin p : PLUGINS.values()) {
            try {
                p.register(r);
            } catch (Throwable t) {
                LOG.error("Exception loading plugin provided by {}", p.getClass().getName(), t);
            }
        }
        runtime = r;
    }

    @Override public void addCategory(EmiRecipeCategory category) { categories.add(category); }
    @Override public void addWorkstation(EmiRecipeCategory c, EmiIngredient w) { workstations.computeIfAbsent(c, k -> new ArrayList<>()).add(w); }
    @Override public <T extends class_1703> void addRecipeHandler(class_3917<T> type, StandardRecipeHandler<T> h) { handlers.put(type, h); }
    @Override public <T extends class_437> void addExclusionArea(Class<T> c, EmiExclusionArea<T> a) { exclusions.add(Map.entry(c, a)); }
    @Override public class_1863 getRecipeManager() { return class_310.method_1551().field_1687.method_8433(); }

    @Override
    public void addRecipe(EmiRecipe recipe) {
        if (!categories.contains(recipe.getCategory()))
            throw new IllegalArgumentException("Recipe " + recipe.getId() + " has an unregistered category " + recipe.getCategory().getId());
        recipes.add(recipe);
    }

    public List<EmiRecipe> recipes(EmiRecipeCategory category) {
        return recipes.stream().filter(r -> r.getCategory() == category).toList();
    }

    @SuppressWarnings("unchecked")
    public List<Bounds> exclusionAreas(class_437 screen) {
        List<Bounds> out = new ArrayList<>();
        for (var e : exclusions) if (e.getKey().isInstance(screen)) ((EmiExclusionArea<class_437>) e.getValue()).addExclusionArea(screen, out::add);
        return out;
    }

    /** Craft-from-inventory: sent to the server, where, in the player's open menu, after the grid is emptied into the
     *  inventory, input i of the recipe goes to crafting slot i, taken from the handler's input sources. False when it cannot. */
    @SuppressWarnings("unchecked")
    public <T extends class_1703> boolean fill(class_3917<T> type, T menu, EmiRecipe recipe) {
        menu = (T) class_746.standinServerMenu(menu);
        StandardRecipeHandler<T> h = (StandardRecipeHandler<T>) handlers.get(type);
        if (h == null || !h.supportsRecipe(recipe)) return false;
        List<class_1735> grid = h.getCraftingSlots(menu), sources = new ArrayList<>(h.getInputSources(menu));
        sources.removeAll(grid);
        List<EmiIngredient> inputs = recipe.getInputs();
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
                class_1799 st = s.method_7677();
                if (from[i] == null && !st.method_7960() && inputs.get(i).matches(st) && st.method_7947() > taken.getOrDefault(s, 0)) {
                    from[i] = s;
                    taken.merge(s, 1, Integer::sum);
                }
            }
            if (from[i] == null && !inputs.get(i).isEmpty()) return false;
        }
        // Fills one craft only: each used grid slot gets a single item per input, whereas EMI's
        // own filling can fill several crafts at once when asked.
        for (int i = 0; i < from.length; i++) if (from[i] != null) grid.get(i).method_7673(from[i].method_7671(1));
        return true;
    }
}
