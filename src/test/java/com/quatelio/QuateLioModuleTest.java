/*
 * Tests the module that starts the shared plugger from a React Native config map, together with
 * the experiments and events modules that build their plugins from the plugin configs it stores.
 * Before each test, forgetThePlugger resets PluginRegistry through reflection, because a second
 * start would be refused. Recorder is passed in as the promise and appends one entry per outcome
 * to a list that the asserts read by index. The first test follows one run end to end: start,
 * shared HTTP config, stored plugin configs, plugin registration, then experiments flags and a
 * fired event. The other tests check parsing rules and single rejections.
 */
package com.quatelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.evnora.EvnoRaModule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensavel.ZensaVelModule;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.ClientConfig;
import o.ExperimentVariable;
import o.PluginHolder;
import o.PluginRegistry;

@RunWith(RobolectricTestRunner.class)
public class QuateLioModuleTest {
    /** The plugger is one per process; each test starts it anew. */
    @Before
    public void forgetThePlugger() throws Exception {
        // Clearing initConfig and the registered plugins lets each test's initializePlugger
        // succeed, where a second start would otherwise be refused.
        Field started = PluginRegistry.class.getDeclaredField("initConfig");
        started.setAccessible(true);
        started.set(PluginRegistry.registry, null);
        Field plugins = PluginRegistry.class.getDeclaredField("plugins");
        plugins.setAccessible(true);
        ((Map<?, ?>) plugins.get(PluginRegistry.registry)).clear();
    }

    /** Records the promise's outcome: the given word when resolved, the message when rejected. */
    private static final class Recorder extends PromiseImpl {
        private final List<Object> outcome;
        private final String resolved;

        Recorder(List<Object> outcome, String resolved) {
            // The parent's callbacks are null because resolve and the four-argument reject are
            // both overridden.
            super(null, null);
            this.outcome = outcome;
            this.resolved = resolved;
        }

        /**
         * When resolved is set, the given word is recorded in place of the value, so the order
         * checks do not depend on what each call resolves with. When it is null, the value itself
         * is kept, which the fired event relies on.
         */
        @Override
        public void resolve(Object value) {
            outcome.add(resolved != null ? resolved : value);
        }

        /**
         * Only the code argument is recorded, and the asserts read it as the rejection's text.
         */
        @Override
        public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
            outcome.add(code);
        }
    }

    /**
     * Builds the nested maps the way the bridge sends them. The repeated 401 in 401, 403, 401 is
     * expected to collapse, leaving two codes. The QUADRATIC policy and the 8000 ms callTimeout
     * are read back as typed values.
     */
    private static JavaOnlyMap httpConfig() {
        return JavaOnlyMap.of(
                "apiBaseUrl", "https://plugger.example/api",
                "shouldRetry", true,
                "headers", JavaOnlyMap.of("x-app", "dream", "x-build", "412"),
                "retrialConfig", JavaOnlyMap.of("attempts", 3,
                        "delay", JavaOnlyMap.of("time", 250, "policy", "QUADRATIC"),
                        "omittedRetrialCodes", JavaOnlyArray.of(401, 403, 401)),
                "timeoutConfig", JavaOnlyMap.of("callTimeout", 8000));
    }

    @Test
    public void thePluggerModulesShareOneStartedPluggerAndItsPlugins() {
        QuateLioModule module = new QuateLioModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        List<Object> outcome = new ArrayList<>();
        // The bridge hands nested maps over as HashMaps.
        HashMap<String, Object> lobby = new HashMap<>();
        // Each experiment default is a map with a type entry and a value entry.
        lobby.put("type", "boolean");
        lobby.put("value", true);
        HashMap<String, Object> defaults = new HashMap<>();
        defaults.put("newLobby", lobby);
        HashMap<String, Object> experiments = new HashMap<>();
        experiments.put("defaultValues", defaults);
        experiments.put("shouldFetchOnInit", false);
        // Two plugins are configured by name: EXPERIMENTS carries defaults and shouldFetchOnInit
        // false, and EVENTS carries an empty map.
        JavaOnlyMap config = JavaOnlyMap.of("httpConfig", httpConfig(),
                "clientConfig", JavaOnlyMap.of("apiKey", "key-1"),
                "plugins", JavaOnlyArray.of(JavaOnlyMap.of("name", "EXPERIMENTS", "config", experiments),
                        JavaOnlyMap.of("name", "EVENTS", "config", new HashMap<String, Object>())));

        // The first start resolves and is recorded as "resolved" at index 0.
        module.initializePlugger(config, new Recorder(outcome, "resolved"));

        assertEquals(List.of("resolved"), outcome);
        assertTrue(module.isPluggerInitialized());
        // sharedHttpConfig is read from the class, so all module instances see one parsed client
        // config.
        ClientConfig shared = QuateLioModule.sharedHttpConfig;
        assertEquals("https://plugger.example/api", shared.getApiBaseUrl());
        assertEquals("412", shared.getHeaders().get("x-build"));
        assertEquals(3, shared.getDefaultRetryConfig().getAttempts());
        assertEquals(RetryPolicy.QUADRATIC, shared.getDefaultRetryConfig().getDelay().getPolicy());
        // Three codes with one repeat give two, so the repeat is dropped.
        assertEquals(2, shared.getDefaultRetryConfig().getOmittedRetrialCodes().size());
        // callTimeout arrives as an int and is read back as a long.
        assertEquals(8000L, shared.getDefaultTimeoutConfig().getCallTimeout());
        Map<?, ?> stored = (Map<?, ?>) QuateLioModule.getPluginConfig(Plugins.EXPERIMENTS);
        // Each stored default has become an ExperimentVariable, and the boolean type gives
        // Boolean.TRUE.
        ExperimentVariable newLobby = (ExperimentVariable) ((Map<?, ?>) stored.get("defaultValues")).get("newLobby");
        assertEquals(Boolean.TRUE, newLobby.getValue());
        assertEquals(false, stored.get("shouldFetchOnInit"));
        // An empty plugin config is still stored as a map.
        assertTrue(QuateLioModule.getPluginConfig(Plugins.EVENTS) instanceof Map);

        // Plugins register after start and are handed out by name; a second start is refused.
        Object plugin = new Object();
        // PluginHolder takes the factory and the plugin's name. getPlugin for FEATURE_FLAG then
        // returns exactly what the factory made.
        QuateLioModule.addPlugin(new PluginHolder(new o.PluginFactory() {
            @Override
            public Object create(Object cfg, o.PluginInitConfig init, android.content.Context context) {
                return plugin;
            }
        }, Plugins.FEATURE_FLAG.getPluginName(), null));
        assertSame(plugin, QuateLioModule.getPlugin(Plugins.FEATURE_FLAG));
        // A plugin that was never added gives null, not an exception.
        assertNull(QuateLioModule.getPlugin(Plugins.AUTH_CONSUMER));
        // The second start is rejected and its text is recorded at index 1, so "resolved again"
        // never appears.
        module.initializePlugger(config, new Recorder(outcome, "resolved again"));
        assertEquals("Plugger already initialized!!", outcome.get(1));

        // The experiments module builds its plugin from the stored config and answers flags from it.
        ZensaVelModule experimentsModule = new ZensaVelModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        // The plugin is built from the EXPERIMENTS config that the start above stored, so this
        // call depends on the earlier initializePlugger.
        experimentsModule.getExperimentPlugin(new Recorder(outcome, "plugin ready"));
        assertEquals("plugin ready", outcome.get(2));
        assertFalse(ZensaVelModule.fetchOnInit);
        // The stored default true wins over the given fallback "false".
        assertEquals(Boolean.TRUE, experimentsModule.getBooleanFlag("newLobby", "false"));
        // newLobby holds a boolean, so asking for it as a string gives the fallback B.
        assertEquals("B", experimentsModule.getStringFlag("newLobby", "B"));
        // An unknown key gives the fallback as a number: "7" becomes Long 7.
        assertEquals(Long.valueOf(7), experimentsModule.getNumberFlag("unknown", "7"));
        HashMap<String, Object> theme = new HashMap<>();
        theme.put("type", "string");
        theme.put("value", "dark");
        // fetchExperiments takes new defaults in the same type-and-value shape. Afterwards theme
        // reads dark instead of the fallback light.
        experimentsModule.fetchExperiments(JavaOnlyMap.of("theme", theme), new Recorder(outcome, "fetched"));
        assertEquals("fetched", outcome.get(3));
        assertEquals("dark", experimentsModule.getStringFlag("theme", "light"));

        // The events module builds its plugin the same way; a fired event comes back keyed by each
        // outside destination, with the props added earlier, while the in-house copy is queued.
        EvnoRaModule eventsModule = new EvnoRaModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        eventsModule.getEventsPlugin(new Recorder(outcome, "events ready"));
        assertEquals("events ready", outcome.get(4));
        HashMap<String, Object> added = new HashMap<>();
        added.put("appVersion", "5.1");
        // These added props are merged into the props of each later fired event, as appVersion 5.1
        // in the assert below shows.
        eventsModule.addProps(added);
        HashMap<String, Object> props = new HashMap<>();
        props.put("matchId", 42);
        // Of the three destinations, the resolved JSON carries only the two outside ones, and
        // IN_HOUSE is left out of it.
        eventsModule.fireEvent(JavaOnlyMap.of("name", "match_joined", "props", props,
                "destinations", new ArrayList<>(List.of("FIREBASE", "IN_HOUSE", "CLEVERTAP")), "isPriority", true),
                new Recorder(outcome, null));
        // The events module's mediator answers on the main thread once the event is dispatched.
        for (long end = System.currentTimeMillis() + 3000; outcome.size() < 6 && System.currentTimeMillis() < end; ) {
            // Each idle runs any tasks posted to the main looper. The loop repeats until the sixth
            // outcome arrives or 3 seconds pass, because without idling the posted answer would
            // never run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The resolved value is a JSON string keyed by destination.
        JsonObject sent = JsonParser.parseString((String) outcome.get(5)).getAsJsonObject();
        assertEquals(Set.of("FIREBASE", "CLEVERTAP"), sent.keySet());
        JsonObject event = sent.getAsJsonObject("FIREBASE");
        assertEquals("match_joined", event.get("name").getAsString());
        assertEquals(42, event.getAsJsonObject("props").get("matchId").getAsInt());
        assertEquals("5.1", event.getAsJsonObject("props").get("appVersion").getAsString());
    }

    @Test
    public void httpConfigRulesAndMissingEntries() {
        // An unknown policy name falls back to LINEAR. Without a timeoutConfig the call timeout is
        // 5000 ms, and without headers the headers map is empty.
        ClientConfig linear = QuateLioModule.buildHttpConfig(JavaOnlyMap.of("apiBaseUrl", "https://a.example", "shouldRetry", false,
                "retrialConfig", JavaOnlyMap.of("attempts", 2, "delay", JavaOnlyMap.of("time", 100, "policy", "SOMETHING"))));
        assertEquals(RetryPolicy.LINEAR, linear.getDefaultRetryConfig().getDelay().getPolicy());
        assertEquals(5000L, linear.getDefaultTimeoutConfig().getCallTimeout());
        assertTrue(linear.getHeaders().isEmpty());
        assertFalse(linear.shouldRetry());

        // A map holding only apiBaseUrl gives null, and so does a null map.
        assertNull(QuateLioModule.buildHttpConfig(JavaOnlyMap.of("apiBaseUrl", "https://a.example")));
        assertNull(QuateLioModule.buildHttpConfig(null));
        // A plugin with no stored config yields a plain Object, not null.
        assertEquals(Object.class, QuateLioModule.getPluginConfig(Plugins.AUTH_PROVIDER).getClass());
    }

    @Test
    public void theEventsHttpConfigTakesAttemptsAsAJsNumber() {
        // Plain HashMaps holding doubles, the shape in which JS numbers arrive.
        HashMap<String, Object> http = new HashMap<>();
        http.put("apiBaseUrl", "https://events.example");
        http.put("shouldRetry", true);
        http.put("headers", new HashMap<String, Object>());
        HashMap<String, Object> retrial = new HashMap<>();
        retrial.put("attempts", 4.0);
        http.put("retrialConfig", retrial);
        HashMap<String, Object> timeout = new HashMap<>();
        timeout.put("callTimeout", 8000.0);
        http.put("timeoutConfig", timeout);

        // The attempts value 4.0 is read as the int 4.
        assertEquals(4, EvnoRaModule.buildHttpConfig(http).getDefaultRetryConfig().getAttempts());
    }

    @Test
    public void theExperimentsHttpConfigTakesOmittedCodesAsAJsArray() {
        HashMap<String, Object> http = new HashMap<>();
        http.put("apiBaseUrl", "https://experiments.example");
        http.put("shouldRetry", true);
        HashMap<String, Object> retrial = new HashMap<>();
        retrial.put("attempts", 3.0);
        // Codes given as a list of doubles become a set of ints: 401.0 and 403.0 give {401, 403}.
        retrial.put("omittedRetrialCodes", new ArrayList<>(List.of(401.0, 403.0)));
        http.put("retrialConfig", retrial);

        assertEquals(Set.of(401, 403), ZensaVelModule.buildHttpConfig(http).getDefaultRetryConfig().getOmittedRetrialCodes());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anExperimentsHttpConfigWithoutShouldRetryRejectsThePlugin() throws Exception {
        HashMap<String, Object> http = new HashMap<>();
        http.put("apiBaseUrl", "https://experiments.example");
        HashMap<String, Object> experiments = new HashMap<>();
        experiments.put("defaultValues", new HashMap<String, Object>());
        experiments.put("httpConfig", http);
        // pluginConfigMap is static, so the config is placed through reflection and removed again
        // right after the call so later tests do not see it.
        Field stored = QuateLioModule.class.getDeclaredField("pluginConfigMap");
        stored.setAccessible(true);
        Map<Plugins, Object> configs = (Map<Plugins, Object>) stored.get(null);
        configs.put(Plugins.EXPERIMENTS, experiments);
        List<Object> outcome = new ArrayList<>();

        // The http config has an apiBaseUrl but no shouldRetry, so getting the experiments plugin
        // is rejected.
        new ZensaVelModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()))
                .getExperimentPlugin(new Recorder(outcome, "plugin ready"));
        configs.remove(Plugins.EXPERIMENTS);

        // Exactly one outcome is recorded, the rejection, whose code starts with "httpConfig: ",
        // and "plugin ready" never appears.
        assertEquals(1, outcome.size());
        assertTrue(((String) outcome.get(0)).startsWith("httpConfig: "));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anEventsConfigWithAWronglyTypedEntryRejectsThePlugin() throws Exception {
        HashMap<String, Object> events = new HashMap<>();
        // enableBlacklisting is given as a string, which the events config does not accept, so the
        // rejection code starts with "eventsConfig: ".
        events.put("enableBlacklisting", "yes");
        Field stored = QuateLioModule.class.getDeclaredField("pluginConfigMap");
        stored.setAccessible(true);
        Map<Plugins, Object> configs = (Map<Plugins, Object>) stored.get(null);
        configs.put(Plugins.EVENTS, events);
        List<Object> outcome = new ArrayList<>();

        new EvnoRaModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()))
                .getEventsPlugin(new Recorder(outcome, "events ready"));
        configs.remove(Plugins.EVENTS);

        assertEquals(1, outcome.size());
        assertTrue(((String) outcome.get(0)).startsWith("eventsConfig: "));
    }

    @Test
    public void installAnswersFalseWithoutItsNativeLibrary() {
        // The native library is not loaded under Robolectric, so install answers false instead of
        // throwing.
        assertFalse(new QuateLioModule(new ReactApplicationContext(RuntimeEnvironment.getApplication())).install());
    }

    @Test
    public void aDefaultThatIsNoExperimentRejectsTheFetch() {
        ZensaVelModule module = new ZensaVelModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        List<Object> outcome = new ArrayList<>();

        // theme maps to a bare string instead of a type-and-value map, so the fetch is rejected
        // and only that one outcome is recorded.
        module.fetchExperiments(JavaOnlyMap.of("theme", "dark"), new Recorder(outcome, "fetched"));

        assertEquals(1, outcome.size());
    }
}
