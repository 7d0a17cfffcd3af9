/*
 * Checks SessionToAnrMapper. A session folder with a validated trace at bg_anr/trace-vld.txt
 * becomes an AnrReport whose session id is the folder name and whose trace is the file's text, and
 * the folder is then marked with trace-mig.txt. A folder without a validated trace maps to null.
 * The mapper uses the locator's session source as its SessionMigrator.
 */
package com.instabug.bganr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.anr.model.AnrReport;
import com.instabug.library.util.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class SessionToAnrMapperTest {

    @Test
    public void onlyAValidatedSessionBecomesAReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ContextHolder(app);
        File validated = new File(app.getFilesDir(), "instabug/crashes/v1");
        new File(validated, "bg_anr").mkdirs();
        try (FileWriter writer = new FileWriter(new File(validated, "bg_anr/trace-vld.txt"))) {
            writer.write("----- pid 42 -----");
        }
        // This folder has a bg_anr folder but no trace file in it.
        File plain = new File(app.getFilesDir(), "instabug/crashes/p1");
        new File(plain, "bg_anr").mkdirs();
        SessionToAnrMapper mapper = new SessionToAnrMapper(
                (SessionMigrator) BgAnrServiceLocator.INSTANCE.createSessionSource(), app);

        // The Pair carries the session folder and a Long.
        AnrReport report = mapper.toAnrModel(new Pair<>(validated, 1000L));

        assertEquals("v1", report.getSessionId());
        assertTrue(report.getTrace().contains("pid 42"));
        assertTrue(new File(validated, "bg_anr/trace-mig.txt").exists());
        // The plain folder, with no validated trace and a null second value, gives no report.
        assertNull(mapper.toAnrModel(new Pair<>(plain, null)));
    }
}
