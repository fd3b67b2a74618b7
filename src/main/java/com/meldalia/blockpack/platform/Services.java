package com.meldalia.blockpack.platform;

import java.util.ServiceLoader;

/**
 * Holds the loader's {@link Platform}, resolved through {@link ServiceLoader} the same way
 * {@link RegistrationProvider.Factory} is.
 */
public final class Services {

    /** The current loader's platform; class init fails when no loader provides one. */
    public static final Platform PLATFORM = ServiceLoader.load(Platform.class)
            .findFirst()
            .orElseThrow(() -> new IllegalStateException("No Platform implementation for the current loader"));

    private Services() {
    }
}
