/*
 * Checks that NonFatalsSettingsResolver persists server settings through SettingsManager and, when
 * updated with null, reloads what was persisted.
 */
package com.instabug.library.internal.resolver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.ContextHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NonFatalsSettingsResolverTest {

    @Test
    public void clearingKeepsThePersistedSettingsWhichAreReloaded() throws Exception {
        new ContextHolder(RuntimeEnvironment.getApplication());
        NonFatalsSettingsResolver resolver = NonFatalsSettingsResolver.getInstance();

        resolver.updateSettings(new JSONObject().put("enabled", true));
        assertNotNull(SettingsManager.getInstance().getNonFatalsFeatureSettings());

        resolver.updateSettings(null);
        // A null update still leaves settings in place, read back from the persisted copy.
        assertNotNull(resolver.getNonFatalsSettings());

        // Once the persisted text cannot be parsed as JSON, the reload yields no settings.
        SettingsManager.getInstance().setNonFatalsFeatureSettings("{broken");
        resolver.updateSettings(null);
        assertNull(resolver.getNonFatalsSettings());
    }
}
