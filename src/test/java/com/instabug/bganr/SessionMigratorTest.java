/*
 * Checks the migrator made by BgAnrServiceLocator. It scans past session folders under
 * instabug/crashes in the app's files dir and matches them with the system's recorded process
 * exits. A background ANR exit is attributed to a session and becomes an incident, which is
 * returned and stored in AnrCache. Every scanned session gets a trace-mig.txt file, including one
 * without an incident. Each past session folder holds a start marker and a bg_anr baseline trace.
 */
package com.instabug.bganr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;

import com.instabug.anr.cache.AnrCache;
import com.instabug.anr.model.AnrIncident;
import com.instabug.library.util.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;

/**
 * Past sessions' background ANRs, as the locator's migrator finds them in the system's exit record.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionMigratorTest {

    /**
     * Creates a session folder named by id, an empty file whose name is the start time followed by
     * "-sst", and bg_anr/trace-bl.txt holding the baseline text.
     */
    private static File pastSession(Application app, String id, long startMs, String baseline) throws Exception {
        File session = new File(app.getFilesDir(), "instabug/crashes/" + id);
        new File(session, "bg_anr").mkdirs();
        new File(session, startMs + "-sst").createNewFile();
        try (FileWriter writer = new FileWriter(new File(session, "bg_anr/trace-bl.txt"))) {
            writer.write(baseline);
        }
        return session;
    }

    @Test
    public void migratesTheBackgroundAnrThatEndedItsSessionIntoTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ContextHolder(app);
        File older = pastSession(app, "s0", 500, "pid 7");
        File newer = pastSession(app, "s1", 1000, "pid 42");
        // An ANR exit while the process was cached, that is, in the background. Its time of 2000
        // follows both session starts, 500 and 1000.
        ApplicationExitInfo anr = ApplicationExitInfoBuilder.newBuilder()
                .setReason(ApplicationExitInfo.REASON_ANR)
                .setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
                .setTimestamp(2000)
                .setTraceInputStream(new ByteArrayInputStream("----- pid 42 -----\n\"main\" prio=5".getBytes(StandardCharsets.UTF_8)))
                .build();
        // Registers the exit with Robolectric's ActivityManager shadow so the migrator can read it
        // from the system.
        shadowOf(app.getSystemService(ActivityManager.class)).addApplicationExitInfo(anr);

        MigrationResult result = BgAnrServiceLocator.INSTANCE.createSessionSource().migrate(app);

        // Both sessions are migrated, but only s1, whose baseline names pid 42 like the trace,
        // yields an incident.
        assertEquals(2, result.getMigratedSessions().size());
        assertEquals(1, result.getIncidents().size());
        AnrIncident incident = result.getIncidents().get(0);
        assertEquals("s1", incident.getSessionId());
        assertTrue(incident.getTrace().contains("pid 42"));
        assertTrue(AnrCache.getAll().contains(incident));
        // The exit came after the newer session began, so the older one had none.
        assertTrue(new File(newer, "bg_anr/trace-mig.txt").exists());
        assertTrue(new File(older, "bg_anr/trace-mig.txt").exists());
    }
}
