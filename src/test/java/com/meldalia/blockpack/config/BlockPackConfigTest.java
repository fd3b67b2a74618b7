/*
 * Tests BlockPackConfig's file handling. After start, the full default file exists in the run's
 * config directory, read from a system property. load(dir) writes a missing or incomplete file in
 * full while keeping the values it read, and leaves a complete file unchanged. A file that does
 * not parse stays as it is, while the getters report true for both gifts. The finally block
 * reloads the run's directory for later tests.
 */
package com.meldalia.blockpack.config;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class BlockPackConfigTest {
    /** The start wrote the full default file into the run's config dir. */
    public static void assertWrittenAtStart() throws Exception {
        Play.start();
        String text = Files.readString(Path.of(System.getProperty("standin.configDir"), BlockPackConfig.FILE_NAME));
        assertTrue(text.contains("\"_readme\"") && text.contains("\"guideBook\": true") && text.contains("\"workbench\": true"), text);
    }

    /** Loads {@code text} (null: no file) from {@code dir}; returns the file afterwards. */
    static String load(Path dir, String text) throws Exception {
        Path f = dir.resolve(BlockPackConfig.FILE_NAME);
        // A null text deletes the file so that load sees it missing. Any other text, even
        // malformed, is written as is.
        if (text == null) Files.deleteIfExists(f); else Files.writeString(f, text);
        BlockPackConfig.load(dir);
        // Reading the file after load lets callers see whether load rewrote it.
        return Files.readString(f);
    }

    @Test
    void fabricStartWritesConfig() throws Exception { assertWrittenAtStart(); }

    @Test
    void missingIncompleteReadAndUnreadableFiles(@TempDir Path dir) throws Exception {
        try {
            assertTrue(load(dir, null).contains("\"_readme\""));
            // Incomplete: rewritten in full, keeping the value it had.
            String kept = load(dir, "{\"firstJoinGift\":{\"guideBook\":false}}");
            // The rewritten file uses a space after each colon, which these contains checks depend
            // on. The added workbench key gets true.
            assertTrue(kept.contains("\"_readme\"") && kept.contains("\"guideBook\": false") && kept.contains("\"workbench\": true"), kept);
            assertFalse(BlockPackConfig.get().giveGuideBookOnFirstJoin());
            String full = "{\"_readme\":[],\"firstJoinGift\":{\"guideBook\":true,\"workbench\":false}}";
            // A complete file, here written without spaces, comes back byte for byte, so it is not
            // reformatted.
            assertEquals(full, load(dir, full));
            assertTrue(BlockPackConfig.get().giveGuideBookOnFirstJoin());
            assertFalse(BlockPackConfig.get().giveWorkbenchOnFirstJoin());
            // Unparseable text stays on disk unchanged, and both getters return true rather than
            // keeping the earlier false workbench value.
            assertEquals("{oops", load(dir, "{oops"));
            assertTrue(BlockPackConfig.get().giveGuideBookOnFirstJoin() && BlockPackConfig.get().giveWorkbenchOnFirstJoin());
        } finally {
            // BlockPackConfig.get() is static, so it is restored here for the tests that run
            // afterwards.
            BlockPackConfig.load(Path.of(System.getProperty("standin.configDir")));
        }
    }
}
