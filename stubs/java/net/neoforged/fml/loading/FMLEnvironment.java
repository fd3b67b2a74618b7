// Stand-in for NeoForge 21.1 FML (net.neoforged.fml.loading.FMLEnvironment): the physical side, from standin.side.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    public static Dist dist = "server".equals(System.getProperty("standin.side")) ? Dist.DEDICATED_SERVER : Dist.CLIENT;

    private FMLEnvironment() {}
}
