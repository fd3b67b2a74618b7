// Stand-in for Stone Zone (net.mehvahdjukaar.stone_zone.api.StoneZoneModule).
package net.mehvahdjukaar.stone_zone.api;

import net.mehvahdjukaar.every_compat.api.SimpleModule;

public abstract class StoneZoneModule extends SimpleModule {
    protected StoneZoneModule(String modId, String shortId) {
        super(modId, shortId);
    }

    @Override
    public String hostNamespace() {
        return "stonezone";
    }
}
