/*
 * Exercises CrashLocator in two ways. It checks the preferences properties it hands out, which
 * read and write the "instabug_crash" shared preferences. It also checks the features-response
 * handler, which updates the crash-reporting flag read back through the crash configurations.
 * SettingsState.clearInstance in tearDown keeps that flag from carrying into other tests.
 */
package com.instabug.crash.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.instabug.crash.settings.SettingsState;
import com.instabug.library.internal.sharedpreferences.PreferencesProperty;
import com.instabug.library.util.ContextHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class CrashLocatorTest {

    @After
    public void tearDown() {
        SettingsState.clearInstance();
    }

    @Test
    public void preferencesPropertyKeepsItsValueInTheCrashPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        new ContextHolder(app);
        // The pair gives the key and the default that is read back while nothing is stored, so the
        // first read is 0.
        PreferencesProperty property = CrashLocator.INSTANCE.providePreferencesProperty(new Pair<>("crash_count", 0));
        assertEquals(0, property.getValue(null, null));

        property.setValue(null, null, 3);

        assertEquals(3, app.getSharedPreferences("instabug_crash", Context.MODE_PRIVATE).getInt("crash_count", -1));
        // A fresh property for the same key reads 3, so the value lives in the preferences and not
        // in the property object.
        assertEquals(3, CrashLocator.INSTANCE.providePreferencesProperty(new Pair<>("crash_count", 0)).getValue(null, null));
    }

    @Test
    public void featuresResponseTurnsCrashReportingOnAndOff() {
        CrashLocator.provideRateLimitConfigurations().onFeaturesReceived("{\"crashes\":{\"crash_reporting\":true}}");
        assertTrue(CrashLocator.getCrashConfigurations().isCrashReportingEnabled());

        CrashLocator.provideRateLimitConfigurations().onFeaturesReceived("{\"crashes\":{}}");
        // A crashes object without the flag leaves reporting on; the explicit false below is what
        // turns it off.
        assertTrue(CrashLocator.getCrashConfigurations().isCrashReportingEnabled());

        CrashLocator.provideRateLimitConfigurations().onFeaturesReceived("{\"crashes\":{\"crash_reporting\":false}}");
        assertFalse(CrashLocator.getCrashConfigurations().isCrashReportingEnabled());
    }
}
