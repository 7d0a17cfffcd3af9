/*
 * Checks ReproConfigurationsHandler as built by DEFAULT.createDefaultConfigurations. Server JSON
 * given to handleConfig is stored, so a fresh handler reads the same values. Unparseable JSON
 * changes nothing. The SDK debug switch turns tracking off. Repro mode maps passed to handle
 * switch steps and screenshots off.
 */
package com.instabug.library.sessionreplay.configurations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.instabug.library.util.ContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SessionReplayConfigurationsTest {

    @Before
    public void setUp() {
        new ContextHolder(RuntimeEnvironment.getApplication());
    }

    @Test
    public void serverConfigIsStoredAndSurvivesANewInstance() {
        ReproConfigurationsHandler configs = ReproConfigurationsHandler.DEFAULT.createDefaultConfigurations();
        assertFalse(configs.isEnabled());

        // The NETWORK_LOG limit comes from the top-level network_log_char_limit. Inside
        // session_replay, sync_interval_min feeds getBatchSize and screenshots_compression feeds
        // getScale.
        configs.handleConfig("{\"network_log_char_limit\": 2048, \"session_replay\": {\"enabled\": true,"
                + " \"sync_interval_min\": 60, \"user_steps\": false, \"screenshots_compression\": 0.5}}");

        // A new handler sees the values, so they were stored and not only held by the first
        // instance.
        ReproConfigurationsHandler reloaded = ReproConfigurationsHandler.DEFAULT.createDefaultConfigurations();
        assertTrue(reloaded.isEnabled());
        assertEquals(60, reloaded.getBatchSize());
        assertFalse(reloaded.isUserStepsEnabled());
        assertEquals(0.5f, reloaded.getScale(), 0f);
        assertEquals(2048, reloaded.getLogLimit("NETWORK_LOG"));
        // IBG_LOG was not in the JSON and reads 500; SCREENSHOT has no limit and reads
        // Integer.MAX_VALUE.
        assertEquals(500, reloaded.getLogLimit("IBG_LOG"));
        assertEquals(Integer.MAX_VALUE, reloaded.getLogLimit("SCREENSHOT"));
    }

    @Test
    public void brokenJsonChangesNothingAndTheSdkSwitchTurnsTrackingOff() {
        ReproConfigurationsHandler configs = ReproConfigurationsHandler.DEFAULT.createDefaultConfigurations();
        configs.handleConfig("{\"session_replay\": {\"enabled\": true, \"max_logs\": 20}}");
        // Broken JSON is ignored, so the earlier call stays in force: replay is on, and max_logs
        // 20 gives getMaxSize 20.
        configs.handleConfig("{not json");
        assertTrue(configs.isTracking());
        assertEquals(20, configs.getMaxSize());

        // setDebugMode(false) turns tracking and repro steps off even though the server enabled
        // replay.
        configs.setDebugMode(false);
        assertFalse(configs.isTracking());
        assertFalse(configs.isReproStepsEnabled());
    }

    @Test
    public void reproModeZeroTurnsStepsAndScreenshotsOffAndOneKeepsStepsOnly() {
        ReproConfigurationsHandler configs = ReproConfigurationsHandler.DEFAULT.createDefaultConfigurations();
        configs.handleConfig("{\"session_replay\": {\"enabled\": true}}");

        // Under key 4, value 1 keeps steps on and turns screenshots off, and value 0 then turns
        // steps off too.
        configs.handle(Collections.singletonMap(4, 1));
        assertTrue(configs.isReproStepsEnabled());
        assertFalse(configs.isReproScreenshotsEnabled());

        configs.handle(Collections.singletonMap(4, 0));
        assertFalse(configs.isReproStepsEnabled());

        // Value 2 under key 1 does not turn steps back on after key 4 switched them off.
        configs.handle(Collections.singletonMap(1, 2));
        assertFalse(configs.isReproStepsEnabled());
    }
}
