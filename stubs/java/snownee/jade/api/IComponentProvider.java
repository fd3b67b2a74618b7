// Stand-in for Jade (snownee.jade.api.IComponentProvider).
package snownee.jade.api;

import net.minecraft.class_2960;
import snownee.jade.api.config.IPluginConfig;

public interface IComponentProvider<T> {
    void appendTooltip(ITooltip tooltip, T accessor, IPluginConfig config);

    class_2960 getUid();
}
