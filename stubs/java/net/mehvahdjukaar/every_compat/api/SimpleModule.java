// Stand-in for Every Compat (net.mehvahdjukaar.every_compat.api.SimpleModule): a mod's set of entry sets.
package net.mehvahdjukaar.every_compat.api;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleModule {
    public final String modId, shortId;
    public final List<SimpleEntrySet<?, ?>> entries = new ArrayList<>();

    protected SimpleModule(String modId, String shortId) {
        this.modId = modId;
        this.shortId = shortId;
    }

    /** The third argument names the namespace of the module's own assets; the ids it makes stay under the host's namespace. */
    protected SimpleModule(String modId, String shortId, String modNamespace) {
        this(modId, shortId);
    }

    public void addEntry(SimpleEntrySet<?, ?> entry) {
        entries.add(entry);
    }

    /** The namespace the variants are registered under. */
    public String hostNamespace() {
        return "everycomp";
    }
}
