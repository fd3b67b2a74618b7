package com.meldalia.blockpack;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

class BlockPackTest {
    /** An optional integration that throws is logged with its stack trace and skipped. */
    @Test
    void failingIntegrationIsLoggedAndSkipped() throws Exception {
        Method wrap = BlockPack.class.getDeclaredMethod("registerOptional", String.class, Runnable.class);
        wrap.setAccessible(true);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            wrap.invoke(null, "Stone Zone", (Runnable) () -> { throw new IllegalStateException("no stone types"); });
        } finally {
            System.setErr(err);
        }
        String text = log.toString();
        assertTrue(text.contains("[Block Pack] Stone Zone integration failed to register"), text);
        assertTrue(text.contains("IllegalStateException: no stone types"), text);
    }
}
