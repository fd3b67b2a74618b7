// Stand-in for Fabric Loader (net.fabricmc.api.ModInitializer): the `main` entrypoint type.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
