// Stand-in for Minecraft 1.21.1 (net.minecraft.client.color.block.BlockColors, intermediary class_324).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_324 {
    private final Map<class_2248, class_322> providers = new HashMap<>();

    public void method_1690(class_322 provider, class_2248... blocks) { for (class_2248 b : blocks) providers.put(b, provider); }
    public int method_1697(class_2680 state, class_1920 world, class_2338 pos, int tintIndex) {
        class_322 p = providers.get(state.method_26204());
        return p == null ? -1 : p.method_1693(state, world, pos, tintIndex);
    }
}
