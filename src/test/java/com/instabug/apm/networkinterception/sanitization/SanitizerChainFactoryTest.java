/*
 * Checks what the sanitizer chain for a network type does to a log. The chain has a keyword step
 * that strips configured query parameters from the SDK's own API hosts, and a listener step that
 * lets the app rewrite or drop the log. chainFactory assembles the chain from a URL-query factory
 * and a network-log factory. The URL-query factory reads a fixed test configuration. The
 * network-log factory reads a proxy configuration and the repository that holds the listener. Each
 * test picks whether keyword sanitization and the listener flag are on.
 */
package com.instabug.apm.networkinterception.sanitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.networkinterception.configuration.NetworkInterceptionConfiguration;
import com.instabug.apm.networkinterception.map.NetworkLogMapper;
import com.instabug.apm.networkinterception.repository.NetworkInterceptionRepository;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SanitizerChainFactoryTest {

    /**
     * Holds the app's network-log listener. Every factory built by chainFactory shares this
     * instance, so a listener set in a test reaches each chain it builds.
     */
    private final NetworkInterceptionRepository repository = new NetworkInterceptionRepository();

    @Test
    public void instabugRequestsLoseKeywordQueriesOnlyForNetworkType2() {
        // Keyword sanitization is on and the listener is off, so only query stripping can change
        // the url.
        SanitizerChainFactory factory = chainFactory(true, listenerEnabled(false));

        // The chain for type 2 strips keyword queries; the chain for type 1 below leaves them.
        Sanitizer chain = factory.createSanitizerChain(2);
        // Keyword matching ignores case: the configured "application_token" removes
        // "Application_Token=t". "uuid" is removed too, and "page=2" survives because it is not a
        // keyword.
        assertEquals("https://api.instabug.com/api/sdk/v3/logs?page=2",
                urlAfter(chain, "https://api.instabug.com/api/sdk/v3/logs?uuid=1&Application_Token=t&page=2"));
        // When every parameter is removed, the "?" is removed with them.
        assertEquals("https://api-apm.instabug.com/x",
                urlAfter(chain, "https://api-apm.instabug.com/x?uuid=1"));
        // Other hosts keep their queries.
        assertEquals("https://example.com/a?uuid=1", urlAfter(chain, "https://example.com/a?uuid=1"));

        // Same factory, type 1: the query stays.
        assertEquals("https://api.instabug.com/x?uuid=1",
                urlAfter(factory.createSanitizerChain(1), "https://api.instabug.com/x?uuid=1"));
        // With keyword sanitization off in the configuration, even type 2 keeps its query.
        assertEquals("https://api.instabug.com/x?uuid=1",
                urlAfter(chainFactory(false, listenerEnabled(false)).createSanitizerChain(2),
                        "https://api.instabug.com/x?uuid=1"));
    }

    @Test
    public void theAppListenerEditsOrDropsALogOnlyWhileItIsEnabled() {
        // The listener returns a snapshot with a null url when the url contains "secret".
        // Otherwise it returns the url with "#seen" appended.
        repository.setNetworkLogListener(snapshot -> snapshot.getUrl().contains("secret")
                ? new NetworkLogSnapshot(null, null, null, null, null)
                : new NetworkLogSnapshot(snapshot.getUrl() + "#seen", null, null, null, null));

        Sanitizer chain = chainFactory(true, listenerEnabled(true)).createSanitizerChain(1);
        APMNetworkLog edited = log("https://example.com/a");
        // The listener's url replaces the log's url, and the log passed in is flagged as modified.
        assertEquals("https://example.com/a#seen", ((APMNetworkLog) chain.sanitize(edited)).getUrl());
        assertTrue(edited.isModified());
        // A listener that clears the url drops the log.
        assertNull(chain.sanitize(log("https://example.com/secret")));

        // With the listener flag off, the repository's listener is never applied, so the secret
        // url survives.
        Sanitizer withoutListener = chainFactory(true, listenerEnabled(false)).createSanitizerChain(1);
        assertEquals("https://example.com/secret",
                ((APMNetworkLog) withoutListener.sanitize(log("https://example.com/secret"))).getUrl());
    }

    /**
     * The keyword set is lowercase, which the mixed-case query above depends on. The URL-query
     * factory's second argument is null here.
     */
    private SanitizerChainFactory chainFactory(boolean keywordSanitization, ApmConfigurationProvider apm) {
        NetworkInterceptionConfiguration configuration =
                new TestInterceptionConfiguration(keywordSanitization,
                        new HashSet<>(Arrays.asList("uuid", "application_token")));
        return new SanitizerChainFactory(
                new UrlQuerySanitizerFactory(configuration, null),
                new NetworkLogSanitizerFactory(new NetworkLogMapper(), apm, repository, new ApmLogger()));
    }

    /** An APM configuration whose only answer is whether the app's network-log listener is on. */
    private static ApmConfigurationProvider listenerEnabled(boolean enabled) {
        return (ApmConfigurationProvider) Proxy.newProxyInstance(
                ApmConfigurationProvider.class.getClassLoader(),
                new Class<?>[]{ApmConfigurationProvider.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("isNetworkLogListenerEnabled")) {
                        return enabled;
                    }
                    // Any configuration read other than the listener flag throws, so an unexpected
                    // dependency of the chain fails the test instead of getting a default answer.
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    private static APMNetworkLog log(String url) {
        APMNetworkLog log = new APMNetworkLog();
        log.setUrl(url);
        return log;
    }

    /**
     * This reads the url of the log the chain returns. A dropped log comes back as null and would
     * throw here, so it is used only where the log is kept.
     */
    private static String urlAfter(Sanitizer chain, String url) {
        return ((APMNetworkLog) chain.sanitize(log(url))).getUrl();
    }

    /**
     * The getters return the constructor's values, and the setters and resets do nothing, so the
     * chain sees only what the test passes in.
     */
    private static final class TestInterceptionConfiguration implements NetworkInterceptionConfiguration {
        private final boolean enabled;
        private final Set<String> keywords;

        TestInterceptionConfiguration(boolean enabled, Set<String> keywords) {
            this.enabled = enabled;
            this.keywords = keywords;
        }

        @Override
        public Set<String> getKeywords() {
            return keywords;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setKeywordSanitizationEnabled(boolean enabled) {
        }

        @Override
        public void setKeywords(Set<String> keywords) {
        }

        @Override
        public void resetKeywords() {
        }

        @Override
        public void resetToDefaults() {
        }
    }
}
