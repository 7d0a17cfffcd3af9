/*
 * Checks that the trace-header factory builds its header from a hashed app token, a timestamp and
 * a random trace id. It hashes again only when the token changes, and it gives no header when
 * there is no token or while external tracing is off. The proxy configuration, the token
 * configuration and a recording hash function are instance fields. JUnit makes a fresh test object
 * for each test, so a token or flag set in one test does not carry into another.
 */
package com.instabug.apm.networkinterception.external_network_trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.library.tokenmapping.TokenMappingConfigurations;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The "IBG-TRACE-ID" header: hashed token, time and a random trace id.
 */
public class ExternalNetworkTraceHeaderFactoryTest {

    /**
     * This is a one-element array so that the proxy's lambda reads a value the last test can flip
     * later. A captured local boolean could not be changed after capture.
     */
    private final boolean[] tracingEnabled = {true};
    /**
     * The proxy answers only isExternalNetworkTraceEnabled and returns null for every other
     * method. Any other method that returns a primitive would therefore throw on unboxing if the
     * factory called it.
     */
    private final ApmConfigurationProvider apmConfig = (ApmConfigurationProvider) Proxy.newProxyInstance(
            ApmConfigurationProvider.class.getClassLoader(), new Class[]{ApmConfigurationProvider.class},
            (proxy, method, args) -> method.getName().equals("isExternalNetworkTraceEnabled") ? tracingEnabled[0] : null);
    private final TokenMappingConfigurations tokens = new TokenMappingConfigurations();
    /**
     * Records each token handed to the hash function, so a test can count how many times hashing
     * really ran.
     */
    private final List<String> hashed = new ArrayList<>();
    /**
     * The stub hash wraps the token, so "abc" becomes "h(abc)". This keeps the expected header
     * value easy to write by hand.
     */
    private final ExternalNetworkTraceHeaderFactory factory = new ExternalNetworkTraceHeaderFactory(
            tokens, apmConfig, new SystemTimeProvider(), token -> {
                hashed.add((String) token);
                return "h(" + token + ")";
            });

    @Test
    public void buildsTheHeaderFromTheHashedTokenTheTimeAndATraceId() {
        tokens.setAppToken("abc");
        ExternalNetworkTraceHeader header = factory.createHeader(1700000000000L);
        assertEquals("IBG-TRACE-ID", header.getHeaderKey());
        assertEquals(1700000000000L, header.getTimestampMillis());
        // The trace id must be non-zero and fit in an unsigned 32-bit range, that is from 1 to
        // 4294967295.
        assertTrue(header.getTraceId() >= 1 && header.getTraceId() <= 0xffffffffL);
        assertEquals("h(abc)-1700000000000-" + header.getTraceId(), header.getHeaderValue());

        // A null timestamp falls back to the time provider's current time, so it cannot be earlier
        // than a reading taken just before the call.
        long before = System.currentTimeMillis();
        assertTrue(factory.createHeader(null).getTimestampMillis() >= before);
    }

    @Test
    public void hashesAgainOnlyWhenTheTokenChanges() {
        tokens.setAppToken("abc");
        factory.createHeader(1L);
        factory.createHeader(2L);
        // The mapped token replaces the one the factory reads, so the header at time 3 must start
        // with "h(mapped)-3-".
        tokens.setMappedAppToken("mapped");
        assertTrue(factory.createHeader(3L).getHeaderValue().startsWith("h(mapped)-3-"));
        // There are two hashes: "abc" once for the calls at 1 and 2, then "mapped" once. A third
        // entry would mean the cached hash was not reused for an unchanged token.
        assertEquals(2, hashed.size());
    }

    @Test
    public void noHeaderWithoutATokenOrWhileTracingIsOff() {
        // No token has been set yet, so no header is made even though tracing is on.
        assertNull(factory.createHeader(1L));
        tokens.setAppToken("abc");
        tracingEnabled[0] = false;
        assertNull(factory.createHeader(1L));
    }
}
