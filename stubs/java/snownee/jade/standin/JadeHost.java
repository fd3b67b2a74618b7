// Stand-in for Jade's runtime: loads plugins and builds the tooltip of a looked-at block.
package snownee.jade.standin;

import java.util.*;
import net.minecraft.*;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import snownee.jade.api.*;
import snownee.jade.api.config.IPluginConfig;

public final class JadeHost implements IWailaClientRegistration {
    private static final Logger LOG = LoggerFactory.getLogger("Jade");
    private static final JadeHost INSTANCE = new JadeHost();
    private final List<Map.Entry<Class<? extends class_2248>, IComponentProvider<BlockAccessor>>> blockProviders = new ArrayList<>();

    private JadeHost() {}

    /** Runs a plugin's client registration (the `jade` entrypoint / @WailaPlugin class); a failing plugin is logged and skipped. */
    public static void load(Object plugin) {
        try {
            ((IWailaPlugin) plugin).registerClient(INSTANCE);
        } catch (Throwable t) {
            LOG.error("Failed to load plugin {}", plugin.getClass().getName(), t);
        }
    }

    @Override
    public void registerBlockComponent(IComponentProvider<BlockAccessor> provider, Class<? extends class_2248> blockClass) {
        blockProviders.add(Map.entry(blockClass, provider));
    }

    /** The lines the registered providers write for the block at pos (providers keyed by the block's class). */
    public static List<class_2561> tooltip(class_1937 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        BlockAccessor accessor = () -> state;
        IPluginConfig config = new IPluginConfig() {};
        List<class_2561> lines = new ArrayList<>();
        for (var e : INSTANCE.blockProviders)
            if (e.getKey().isInstance(state.method_26204())) e.getValue().appendTooltip(lines::add, accessor, config);
        return lines;
    }
}
