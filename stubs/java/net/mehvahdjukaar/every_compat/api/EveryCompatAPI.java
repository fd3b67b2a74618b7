// Stand-in for Every Compat (net.mehvahdjukaar.every_compat.api.EveryCompatAPI).
package net.mehvahdjukaar.every_compat.api;

import java.util.ArrayList;
import java.util.List;

public final class EveryCompatAPI {
    private EveryCompatAPI() {}

    public static final List<SimpleModule> MODULES = new ArrayList<>();

    public static void registerModule(SimpleModule module) {
        MODULES.add(module);
    }
}
