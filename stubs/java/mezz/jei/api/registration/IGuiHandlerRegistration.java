// Stand-in for JEI (mezz.jei.api.registration.IGuiHandlerRegistration).
package mezz.jei.api.registration;

import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import net.minecraft.class_465;

/**
 * JEI's interface also declares ghost-ingredient and global gui handler registrations, which are
 * absent here.
 */
public interface IGuiHandlerRegistration {
    <T extends class_465<?>> void addGuiContainerHandler(Class<? extends T> screenClass, IGuiContainerHandler<T> handler);
}
