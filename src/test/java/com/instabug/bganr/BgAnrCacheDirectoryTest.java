/*
 * Checks BgAnrCacheDirectory. It places a "bg_anr" folder inside whatever session folder its
 * supplier returns, and its Companion finds or creates trace files there. The baseline and
 * validated files differ only by name, so renaming one moves it from one lookup to the other.
 * Deleting removes the bg_anr folder but keeps the session folder.
 */
package com.instabug.bganr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileWriter;

/**
 * The bg_anr folder of the current session and the trace files in it.
 */
public class BgAnrCacheDirectoryTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void keepsTheTraceBaselineInTheCurrentSessionsFolderUntilDeleted() throws Exception {
        File session = temp.newFolder("session-1");
        // The supplier is asked for the current session folder, and bg_anr is resolved under it.
        BgAnrCacheDirectory directory = new BgAnrCacheDirectory(() -> session);
        BgAnrFiles files = BgAnrCacheDirectory.Companion;

        assertEquals(new File(session, "bg_anr"), directory.getFileDirectory());
        // Before anything is created, the lookup returns null rather than creating the file.
        assertNull(files.findTraceBlFile(session));

        File baseline = files.getOrCreateTraceBlFile(session);
        try (FileWriter writer = new FileWriter(baseline)) {
            writer.write("trace");
        }
        // A second get-or-create returns the existing file without truncating it, so its length
        // stays 5, the length of "trace".
        assertEquals(baseline, files.getOrCreateTraceBlFile(session));
        assertEquals(5, baseline.length());
        assertEquals(baseline, files.findTraceBlFile(session));
        assertNull(files.findTraceVldFile(session));

        // Renaming to trace-vld.txt turns the baseline into the validated file.
        assertTrue(baseline.renameTo(new File(baseline.getParentFile(), "trace-vld.txt")));
        assertNull(files.findTraceBlFile(session));
        assertEquals("trace-vld.txt", files.findTraceVldFile(session).getName());

        directory.deleteFileDir();
        assertFalse(new File(session, "bg_anr").exists());
        assertTrue(session.exists());
    }

    @Test
    public void withoutASessionThereIsNoFolder() {
        // With no current session there is no folder, and deleting is a no-op rather than an
        // error.
        BgAnrCacheDirectory directory = new BgAnrCacheDirectory(() -> null);
        assertNull(directory.getFileDirectory());
        directory.deleteFileDir();
        // A session folder that does not exist has no bg_anr folder to find.
        assertNull(BgAnrCacheDirectory.Companion.findBgAnrDirectory(new File(temp.getRoot(), "missing")));
    }
}
