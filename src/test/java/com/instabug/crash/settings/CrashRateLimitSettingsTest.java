/*
 * Covers the crash rate-limit settings singleton. init binds it to the app's storage, and the
 * setters record when the last request started and for how many seconds it is limited.
 * isRateLimited then compares that window with the current time. A second init must read back what
 * the first stored, while reset leaves an instance whose limit and retry duration are back at
 * their defaults. tearDown resets so that no window carries into the next test.
 */
package com.instabug.crash.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The window in which the server asked the crash feature not to send.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashRateLimitSettingsTest {

    @After
    public void tearDown() {
        CrashRateLimitSettings.reset();
    }

    @Test
    public void isLimitedFromTheRequestStartForTheGivenSeconds() {
        CrashRateLimitSettings.init(RuntimeEnvironment.getApplication());
        CrashRateLimitSettings settings = CrashRateLimitSettings.getInstance();
        assertFalse(settings.isRateLimited());

        // The request started one second ago with a 60-second limit, so the window ends about 59
        // seconds from now and sending is limited.
        settings.setLastRequestStartedAt(System.currentTimeMillis() - 1000);
        settings.setLimitedUntil(60);
        assertTrue(settings.isRateLimited());

        // A request that started 120 seconds ago with the same 60 seconds has a window that ended
        // 60 seconds ago.
        settings.setLastRequestStartedAt(System.currentTimeMillis() - 120_000);
        settings.setLimitedUntil(60);
        assertFalse(settings.isRateLimited());
    }

    @Test
    public void theWindowIsKeptAcrossInstancesAndLostWithoutAStore() {
        CrashRateLimitSettings.init(RuntimeEnvironment.getApplication());
        CrashRateLimitSettings.getInstance().setLastRequestStartedAt(System.currentTimeMillis() - 1000);
        CrashRateLimitSettings.getInstance().setLimitedUntil(60);
        CrashRateLimitSettings.getInstance().setLimitFlag(true);
        CrashRateLimitSettings.getInstance().setLimitDuration(60);

        CrashRateLimitSettings.init(RuntimeEnvironment.getApplication());
        assertTrue(CrashRateLimitSettings.getInstance().isRateLimited());
        assertTrue(CrashRateLimitSettings.getInstance().isLimitStored());
        // The retry duration comes back as the 60 that was passed to setLimitDuration before the
        // second init.
        assertEquals(60, CrashRateLimitSettings.getInstance().getRetryDuration());

        CrashRateLimitSettings.reset();
        CrashRateLimitSettings settings = CrashRateLimitSettings.getInstance();
        assertFalse(settings.isRateLimited());
        assertFalse(settings.isLimitStored());
        assertEquals(-1, settings.getRetryDuration());
        // This last call has no assertion; the test only needs it to complete without throwing
        // after reset.
        settings.setLimitedUntil(60);
    }
}
