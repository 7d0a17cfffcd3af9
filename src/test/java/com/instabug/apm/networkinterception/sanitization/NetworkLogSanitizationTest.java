package com.instabug.apm.networkinterception.sanitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.configuration.PreferencesPropertyFactory;
import com.instabug.apm.handler.networklog.NetworkLogHandler;
import com.instabug.apm.handler.networklog.SanitizingNetworkLogHandler;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.networkinterception.configuration.NetworkSanitizationConfiguration;
import com.instabug.apm.networkinterception.map.NetworkLogMapper;
import com.instabug.apm.networkinterception.repository.NetworkInterceptionRepository;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A captured network log goes through the kit's query sanitizer and the app's listener before it
 * is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLogSanitizationTest {

    private final boolean[] apmEnabled = {true};
    private final ApmConfigurationProvider apmConfig = (ApmConfigurationProvider) Proxy.newProxyInstance(
            ApmConfigurationProvider.class.getClassLoader(), new Class[]{ApmConfigurationProvider.class},
            (proxy, method, args) -> method.getReturnType() == boolean.class ? apmEnabled[0] : null);
    private final NetworkInterceptionRepository repository = new NetworkInterceptionRepository();
    private final List<APMNetworkLog> stored = new ArrayList<>();
    private SharedPreferences preferences;
    private NetworkSanitizationConfiguration configuration;

    @Before
    public void setUp() {
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("apm", Context.MODE_PRIVATE);
        configuration = new NetworkSanitizationConfiguration(apmConfig, new PreferencesPropertyFactory(preferences));
    }

    private Sanitizer chain(int networkType) {
        return new SanitizerChainFactory(
                new UrlQuerySanitizerFactory(configuration, null),
                new NetworkLogSanitizerFactory(new NetworkLogMapper(), apmConfig, repository, new ApmLogger()))
                .createSanitizerChain(networkType);
    }

    private SanitizingNetworkLogHandler handler(int networkType) {
        NetworkLogHandler store = (NetworkLogHandler) Proxy.newProxyInstance(
                NetworkLogHandler.class.getClassLoader(), new Class[]{NetworkLogHandler.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("insertSanitizedLog")) {
                        stored.add((APMNetworkLog) args[0]);
                        return (long) stored.size();
                    }
                    return null;
                });
        return new SanitizingNetworkLogHandler(store, chain(networkType), new ApmLogger());
    }

    private static APMNetworkLog log(String url) {
        APMNetworkLog log = new APMNetworkLog();
        log.setUrl(url);
        return log;
    }

    @Test
    public void stripsTheKeywordsFromTheKitsOwnRequestsAndAppliesTheAppsListener() {
        repository.setNetworkLogListener(snapshot -> new NetworkLogSnapshot(
                snapshot.getUrl().replace("/x", "/y"), null, null, null, null));

        assertEquals(1, handler(2).insertSanitizedLog(log("https://API.instabug.com/x?UUID=1&keep=2&application_token=t")));
        APMNetworkLog kept = stored.get(0);
        assertEquals("https://API.instabug.com/y?keep=2", kept.getUrl());
        assertTrue(kept.isModified());
    }

    @Test
    public void leavesOtherHostsAndOtherNetworkTypesAlone() {
        Sanitizer kitRequests = chain(2);
        assertEquals("https://example.org/x?uuid=1",
                ((APMNetworkLog) kitRequests.sanitize(log("https://example.org/x?uuid=1"))).getUrl());
        APMNetworkLog appRequest = (APMNetworkLog) chain(1).sanitize(log("https://api.instabug.com/x?uuid=1"));
        assertEquals("https://api.instabug.com/x?uuid=1", appRequest.getUrl());
        assertFalse(appRequest.isModified());
    }

    @Test
    public void keywordsAndSwitchAreKeptInPreferences() {
        configuration.setKeywords(Collections.singleton("secret"));
        NetworkSanitizationConfiguration reread =
                new NetworkSanitizationConfiguration(apmConfig, new PreferencesPropertyFactory(preferences));
        assertEquals(Collections.singleton("secret"), reread.getKeywords());
        assertEquals("https://api.instabug.com/x?uuid=1",
                ((APMNetworkLog) chain(2).sanitize(log("https://api.instabug.com/x?uuid=1&SECRET=2"))).getUrl());

        configuration.setKeywordSanitizationEnabled(false);
        assertFalse(configuration.isEnabled());
        configuration.resetToDefaults();
        assertTrue(configuration.isEnabled());
        apmEnabled[0] = false;
        assertFalse(configuration.isEnabled());
    }

    @Test
    public void aLogWhoseUrlTheListenerRemovesOrThatFailsIsNotStored() {
        repository.setNetworkLogListener(snapshot -> new NetworkLogSnapshot(null, null, null, null, null));
        assertEquals(-1, handler(1).insertSanitizedLog(log("https://example.org/a")));

        repository.setNetworkLogListener(snapshot -> {
            throw new IllegalStateException("listener failed");
        });
        assertEquals(-1, handler(1).insertSanitizedLog(log("https://example.org/a")));

        repository.setNetworkLogListener(snapshot -> null);
        assertNull(chain(1).sanitize(log("https://example.org/a")));
        assertTrue(stored.isEmpty());
    }
}
