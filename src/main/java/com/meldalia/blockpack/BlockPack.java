package com.meldalia.blockpack;

import com.meldalia.blockpack.compat.StoneZoneCompat;
import com.meldalia.blockpack.compat.WoodGoodCompat;
import com.meldalia.blockpack.config.BlockPackConfig;
import com.meldalia.blockpack.platform.Platform;
import com.meldalia.blockpack.platform.Services;
import com.meldalia.blockpack.reg.ModRegistration;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Common entrypoint. */
public final class BlockPack {
    public static final String MOD_ID = "bf_blockpack";
    public static final String MOD_NAME = "Block Pack";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

    private BlockPack() {}

    /**
     * Every id built here uses MOD_ID as its namespace; only the path varies.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    public static void init() {
        LOGGER.info("[{}] common init", MOD_NAME);
        // Config loads before content registration.
        Platform platform = Services.PLATFORM;
        BlockPackConfig.load(platform.getConfigDir());
        ModRegistration.init();
        // Only wire optional integrations whose host mod is actually present.
        if (platform.isModLoaded("everycomp")) {
            // Each integration gets its own wrapper, so one failing does not stop the other. The
            // method reference is only reached after the mod check passes.
            registerOptional("Every Compat (WoodGood)", WoodGoodCompat::register);
        }
        if (platform.isModLoaded("stonezone")) {
            registerOptional("Stone Zone", StoneZoneCompat::register);
        }
    }

    /**
     * Wraps an optional integration's registration so that any failure is logged
     * and skipped instead of crashing the game at load time. The blocks that
     * would have registered are simply missing; everything else is unaffected.
     */
    private static void registerOptional(String name, Runnable registration) {
        try {
            registration.run();
        } catch (Throwable t) {
            // The throwable follows the two placeholder values, so SLF4J logs it with its stack
            // trace rather than as a value.
            LOGGER.error("[{}] {} integration failed to register; its block variants will be missing. "
                    + "The rest of Block Pack is unaffected.", MOD_NAME, name, t);
        }
    }
}
