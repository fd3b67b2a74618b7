// Stand-in for NeoForge 21.1 FML (net.neoforged.fml.loading.FMLPaths): folders, from standin.configDir.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    /**
     * Read from standin.configDir and created on every call; FML resolves its folders once at
     * startup.
     */
    public Path get() {
        Path p = Path.of(System.getProperty("standin.configDir", "run/config")).toAbsolutePath();
        try {
            return Files.createDirectories(p);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
