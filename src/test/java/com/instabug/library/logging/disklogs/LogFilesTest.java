/*
 * Covers the log file helpers in LogFilesKt: reading file names as timestamps, choosing the file
 * to write today, the per-file size limit and removing the oldest file. Each test works in its own
 * temporary folder, so no files carry over between tests.
 */
package com.instabug.library.logging.disklogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LogFilesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fileNamesAreReadAsTimestamps() {
        // The name is read as a number with or without the ".txt" suffix; a non-numeric name or a
        // null file gives -1.
        assertEquals(1700000000000L, LogFilesKt.parseFileTimestamp(new File("1700000000000.txt")));
        assertEquals(1700000000000L, LogFilesKt.parseFileTimestamp(new File("1700000000000")));
        assertEquals(-1L, LogFilesKt.parseFileTimestamp(new File("notes.txt")));
        assertEquals(-1L, LogFilesKt.parseFileTimestamp(null));
    }

    @Test
    public void todaysFileIsReusedAndAnOlderOneStartsANewFile() throws Exception {
        // Android's own date code reads Robolectric's clock: set it to now.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        File dir = folder.newFolder("logs");
        long yesterday = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        File old = new File(dir, yesterday + ".txt");
        assertTrue(old.createNewFile());
        assertTrue(old.setLastModified(yesterday));

        // Yesterday's file is passed over and a new file dated today is returned; asking again
        // returns that same file rather than creating another.
        File latest = LogFilesKt.getLatestLogFile(dir);
        assertNotEquals(old, latest);
        assertTrue(LogFilesKt.isModifiedToday(latest));
        assertEquals(latest, LogFilesKt.getLatestLogFile(dir));
    }

    @Test
    public void aFileIsFullAtTheLimitAndTheOldestFileGoesFirst() throws Exception {
        File dir = folder.newFolder("logs");
        File older = new File(dir, "1000.txt");
        File newer = new File(dir, "2000.txt");
        Files.write(older.toPath(), new byte[4999]);
        Files.write(newer.toPath(), new byte[5000]);
        assertTrue(older.setLastModified(1000L));
        assertTrue(newer.setLastModified(2000L));

        // A 4999-byte file is not full and a 5000-byte file is, so the limit is reached at 5000
        // bytes.
        assertFalse(LogFilesKt.isLogFileFull(older));
        assertTrue(LogFilesKt.isLogFileFull(newer));
        // About 10 KB in total does not exceed the directory limit.
        assertFalse(LogFilesKt.isFileSizeExceeded(dir));

        LogFilesKt.deleteOldestLogFile(dir);
        // 1000.txt is older by both name and modification time, so it is deleted and only 2000.txt
        // remains.
        assertArrayEquals(new File[]{newer}, dir.listFiles());
    }
}
