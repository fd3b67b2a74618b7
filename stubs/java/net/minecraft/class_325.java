// Stand-in for Minecraft 1.21.1 (net.minecraft.client.color.item.ItemColors, intermediary class_325).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_325 {
    private final Map<class_1792, class_326> providers = new HashMap<>();

    public void method_1708(class_326 provider, class_1935... items) { for (class_1935 i : items) providers.put(i.method_8389(), provider); }
    public int getColor(class_1799 stack, int tintIndex) {
        class_326 p = providers.get(stack.method_7909());
        return p == null ? -1 : p.getColor(stack, tintIndex);
    }
}
