/*
 * Checks the disk logger end to end. A logging level from the server turns on writing, lines reach
 * the logs directory encrypted, and clearing the settings deletes the files and stops further
 * writes. Files may appear after the logging call returns, so the test polls with waitFor rather
 * than reading at once. readLogs decrypts everything on disk so it can be compared with the plain
 * message.
 */
package com.instabug.library.logging.disklogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.library.encryption.EncryptionManager;
import com.instabug.library.internal.resolver.LoggingSettingsResolver;
import com.instabug.library.util.ContextHolder;
import com.instabug.library.util.FileUtils;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DiskLoggingTest {

    private static String readLogs(File directory) throws Exception {
        StringBuilder text = new StringBuilder();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Records in a file are separated by "\n\r"; each non-empty one is decrypted with
                // the static key and joined with newlines.
                for (String line : new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("\n\r")) {
                    if (!line.isEmpty()) {
                        text.append(EncryptionManager.decryptWithStaticKey(line)).append('\n');
                    }
                }
            }
        }
        return text.toString();
    }

    private static boolean waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // The loop polls up to 100 times, 50 ms apart, so a condition has about five seconds to
        // become true.
        for (int i = 0; i < 100; i++) {
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void logsGoEncryptedToDiskWhileTheServerTurnsLoggingOnAndAreClearedWhenItTurnsItOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ContextHolder(app);
        File logs = FileUtils.getLogsDirectory(app);

        LoggingSettingsResolver.getInstance().updateSettings(new JSONObject().put("level", 2));
        InstabugSDKLogger.e("IBG-Test", "disk line one");

        assertTrue(waitFor(() -> readLogs(logs).contains("IBG-Test: disk line one")));
        // The raw bytes must not contain the plain message, which shows it was stored encrypted;
        // listFiles()[0] exists because the wait above succeeded.
        assertFalse(new String(Files.readAllBytes(logs.listFiles()[0].toPath()), StandardCharsets.UTF_8)
                .contains("disk line one"));

        // A null update turns logging off: the files are removed and the level falls to 0.
        LoggingSettingsResolver.getInstance().updateSettings(null);
        assertTrue(waitFor(() -> logs.listFiles() == null || logs.listFiles().length == 0));
        assertEquals(0, LoggingSettingsResolver.getInstance().getLoggingSettings().getLoggingLevel());

        InstabugSDKLogger.e("IBG-Test", "not written");
        // The pause gives any background writer time to act before the check that no file has
        // reappeared.
        Thread.sleep(200);
        assertTrue(logs.listFiles() == null || logs.listFiles().length == 0);
    }
}
