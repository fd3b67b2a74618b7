// Stand-in for Fabric API (net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint): the `fabric-datagen` entrypoint type.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator generator);
}
