/*
 * Checks that registering a holder for the tracing factory through the plugger creates the tracing
 * plugin under its key. The factory's client config must use the plugin's own URL while keeping
 * the headers, success code and retry flag from the shared config given at initialisation.
 * PluginRegistry holds process-wide state, so the setup resets it by reflection before each test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shared.Plugger;

@RunWith(RobolectricTestRunner.class)
public class TracingFactoryTest {
    /**
     * The registry's live plugin map, read by reflection so the test can see what registration
     * stored.
     */
    private Map<?, ?> plugins;

    /** The plugger is one per process; each test starts it anew. */
    @Before
    public void forgetThePlugger() throws Exception {
        // Nulling initConfig and emptying plugins keeps state from an earlier test out of this
        // one.
        Field started = PluginRegistry.class.getDeclaredField("initConfig");
        started.setAccessible(true);
        started.set(PluginRegistry.registry, null);
        Field registered = PluginRegistry.class.getDeclaredField("plugins");
        registered.setAccessible(true);
        plugins = (Map<?, ?>) registered.get(PluginRegistry.registry);
        plugins.clear();
    }

    @Test
    public void thePluggerMakesTheTracingPluginAndItsClientConfigTakesTheSharedSettings() {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // The headers, retry flag and 201 set here reappear in the tracing client config; this
        // base URL does not.
        ClientConfig shared = new ClientConfig(headers, "http://127.0.0.1:8080/", true, 201, null, null);
        Plugger.initialize(new PluginInitConfig(shared, new ArrayList<>(), new ApiClientConfig("app-key")), app);
        PluginConfigs.Config.Tracing config = new PluginConfigs.Config.Tracing("http://127.0.0.1:8080/traces",
                Collections.singletonMap("sampled", true));

        // Registration builds the plugin through the factory and stores it under "tracing", which
        // also becomes ServiceLocator's key.
        Plugger.registerPlugin(new PluginHolder(TracingFactory.INSTANCE, "tracing", config));

        assertTrue(plugins.get("tracing") instanceof TracingPlugin);
        assertEquals("tracing", ServiceLocator.getKey());
        ClientConfig clientConfig = TracingFactory.INSTANCE.createClientConfig(config);
        assertTrue(clientConfig instanceof TracingClientConfig);
        // The URL comes from the tracing config, not from the shared one.
        assertEquals("http://127.0.0.1:8080/traces", clientConfig.getApiBaseUrl());
        assertEquals("application/json", clientConfig.getHeaders().get("Accept"));
        assertEquals(201, clientConfig.getSuccessStatusCode());
        assertTrue(clientConfig.shouldRetry());
    }
}
