/*
 * Builds the compose trace configuration from a dynamic-proxy APM provider, a constraint that
 * halves every limit, and properties kept in a private shared preferences file. The "composables"
 * block is then fed to the parser. Enabled requires both the block's flag and the APM flag from
 * the proxy. Limits are read back after halving, and a disabled or missing block brings back the
 * defaults.
 */
package com.instabug.apm.compose.compose_spans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.apm.compose.compose_spans.configuration.ComposeSpansConfigurationParser;
import com.instabug.apm.compose.compose_spans.configuration.ComposeTraceConfiguration;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.configuration.PreferencesPropertyFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/**
 * The "composables" block of the APM configuration switches composable spans and sets their
 * limits; the device's constraints apply on top.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeSpansConfigurationTest {

    /**
     * A one-element array, so a test can switch APM off after the proxy has been built.
     */
    private final boolean[] apmEnabled = {true};
    /**
     * Every boolean method answers apmEnabled[0] and every other method answers null, so all the
     * provider's boolean flags move together.
     */
    private final ApmConfigurationProvider apmConfig = (ApmConfigurationProvider) Proxy.newProxyInstance(
            ApmConfigurationProvider.class.getClassLoader(), new Class[]{ApmConfigurationProvider.class},
            (proxy, method, args) -> method.getReturnType() == boolean.class ? apmEnabled[0] : null);
    /**
     * Every configuration() reads and writes this same file, so a new instance sees values stored
     * through an earlier one.
     */
    private final SharedPreferences preferences =
            RuntimeEnvironment.getApplication().getSharedPreferences("apm_compose", Context.MODE_PRIVATE);

    private ComposeTraceConfiguration configuration() {
        PreferencesPropertyFactory factory = new PreferencesPropertyFactory(preferences);
        // The constraint halves each limit, so 50 reads back as 25 and 300 reads back as 150; one
        // factory serves both property roles.
        return new ComposeTraceConfiguration(apmConfig, limit -> limit / 2, factory, factory);
    }

    @Test
    public void theServerBlockEnablesSpansAndSetsTheirLimits() throws Exception {
        ComposeTraceConfiguration configuration = configuration();
        // Nothing has been stored yet, so the feature reads as off.
        assertFalse(configuration.isEnabled());

        new ComposeSpansConfigurationParser(configuration).handle(new JSONObject(
                "{\"composables\":{\"enabled\":true,\"limit_per_request\":50,\"store_limit\":300}}"));
        assertTrue(configuration.isEnabled());
        assertEquals(25, configuration.getConstrainedRequestLimit());
        assertEquals(150, configuration.getConstrainedStoreLimit());
        // A newly built configuration reads the flag that the parser stored through the first
        // instance.
        assertTrue(configuration().isFeatureEnabled());

        apmEnabled[0] = false;
        // The stored flag is still on, but isEnabled also requires the APM flag, which is now
        // false.
        assertFalse(configuration.isEnabled());
    }

    @Test
    public void aMissingOrDisabledBlockResetsToTheDefaults() throws Exception {
        ComposeTraceConfiguration configuration = configuration();
        ComposeSpansConfigurationParser parser = new ComposeSpansConfigurationParser(configuration);
        parser.handle(new JSONObject("{\"composables\":{\"enabled\":true,\"store_limit\":10}}"));
        // A store limit of 10 is halved to 5.
        assertEquals(5, configuration.getConstrainedStoreLimit());

        // The test expects a disabled block to switch the feature off and bring the store limit
        // back to 500, even though the block still carries store_limit 10.
        parser.handle(new JSONObject("{\"composables\":{\"enabled\":false,\"store_limit\":10}}"));
        assertFalse(configuration.isFeatureEnabled());
        assertEquals(500, configuration.getConstrainedStoreLimit());

        parser.handle(new JSONObject("{\"composables\":{\"enabled\":true}}"));
        // A block that is enabled but has no limits is followed by an object with no "composables"
        // key. After the empty object the feature is off and the request limit reads 100.
        parser.handle(new JSONObject("{}"));
        assertFalse(configuration.isEnabled());
        assertEquals(100, configuration.getConstrainedRequestLimit());
    }
}
