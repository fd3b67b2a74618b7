// Stand-in for JEI (mezz.jei.api.gui.handlers.IGuiContainerHandler).
package mezz.jei.api.gui.handlers;

import java.util.List;
import net.minecraft.class_465;
import net.minecraft.class_768;

public interface IGuiContainerHandler<T extends class_465<?>> {
    /** Screen areas JEI's overlay keeps clear of. */
    default List<class_768> getGuiExtraAreas(T screen) {
        return List.of();
    }
}
