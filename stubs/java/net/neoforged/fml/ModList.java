// Stand-in for NeoForge 21.1 FML (net.neoforged.fml.ModList): the ids of the loaded mods.
package net.neoforged.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> ids = new LinkedHashSet<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return ids.contains(modId); }

    /** Loader side: a mod was found. */
    public void addLoaded(String modId) { ids.add(modId); }
}
