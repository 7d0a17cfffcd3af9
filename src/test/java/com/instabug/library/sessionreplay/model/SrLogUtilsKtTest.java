/*
 * Checks that toLogTypeCode maps an SrLog to the limit that the shared session configurations hold
 * for its type. It also checks that the locator hands out a single settings object.
 */
package com.instabug.library.sessionreplay.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.instabug.library.sessionreplay.di.SessionReplayLocator;
import com.instabug.library.util.ContextHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SrLogUtilsKtTest {

    /**
     * The returned log carries only a type; its timestamp is 0 and its JSON is empty.
     */
    private static SrLog log(String type) {
        return new SrLog() {
            public String getLogType() { return type; }
            public long getTimestamp() { return 0; }
            public JSONObject getSrJsonRep() { return new JSONObject(); }
        };
    }

    @Test
    public void logTypeCodeFollowsTheServerLimitsThatTheSharedConfigurationsHold() {
        new ContextHolder(RuntimeEnvironment.getApplication());
        // The config goes through the locator's shared configurations, which is where
        // toLogTypeCode finds the 2048 for NETWORK_LOG.
        SessionReplayLocator.INSTANCE.getSessionConfigurations()
                .handleConfig("{\"network_log_char_limit\": 2048, \"session_replay\": {\"enabled\": true}}");

        assertEquals(2048, SrLogUtilsKt.toLogTypeCode(log("NETWORK_LOG")));
        // SCREENSHOT has no limit and maps to Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, SrLogUtilsKt.toLogTypeCode(log("SCREENSHOT")));
        // getSdkConfigurations and the dependencies' settings must be the very same instance.
        assertSame(SessionReplayLocator.getSdkConfigurations(),
                SessionReplayLocator.getDependencies(SessionReplayLocator.INSTANCE).getSettings());
    }
}
