// Stand-in for Jade (snownee.jade.api.IWailaClientRegistration).
package snownee.jade.api;

import net.minecraft.class_2248;

public interface IWailaClientRegistration {
    void registerBlockComponent(IComponentProvider<BlockAccessor> provider, Class<? extends class_2248> blockClass);
}
