/*
 * Builds the trace header attached to outgoing requests. It resolves the current app token, hashes
 * it through the injected md5Generator and caches the pair. It then joins the hash, a timestamp
 * and a random trace id into the header value. create and createHeader return null when no hashed
 * token is available or the configuration disables external trace headers. The cached pair is the
 * only mutable state and is reused across calls until the token changes.
 */
package com.instabug.apm.networkinterception.external_network_trace;

import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.di.TimestampProvider;
import com.instabug.library.factory.ParameterizedFactory;
import com.instabug.library.tokenmapping.TokenMappingConfigurations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class ExternalNetworkTraceHeaderFactory implements ParameterizedFactory {

    static {
        new TraceHeaderCompanion(null);
    }

    private final TokenMappingConfigurations tokenMappingConfigurations;
    private final ApmConfigurationProvider configurationProvider;
    private final TimestampProvider timestampProvider;
    private final Function1 md5Generator;

    private TokenHashPair cachedToken;

    public ExternalNetworkTraceHeaderFactory(
            TokenMappingConfigurations tokenMappingConfigurations,
            ApmConfigurationProvider configurationProvider,
            TimestampProvider timestampProvider,
            Function1 md5Generator
    )
    {
        this.tokenMappingConfigurations = tokenMappingConfigurations;
        this.configurationProvider = configurationProvider;
        this.timestampProvider = timestampProvider;
        this.md5Generator = md5Generator;
    }

    /**
     * nextLong's upper bound is exclusive, so ids fall between 1 and 4294967295 and are never
     * zero.
     */
    private final long generateTraceId() {
        // keeps the lower 32 bits as an unsigned value
        return Random.Default.nextLong(1L, 0x100000000L) & 0xffffffffL;
    }

    /**
     * Returns null when there is no token or the generator yields null, which in turn makes
     * createHeader return null.
     */
    private final TokenHashPair hashToken(String currentToken) {
        if (currentToken == null) return null;
        String hashed = (String)md5Generator.invoke(currentToken);
        if (hashed == null) return null;
        return new TokenHashPair(currentToken, hashed);
    }

    /**
     * Rehashing happens only when nothing is cached or a different non-null token appears. When
     * the token becomes null, the earlier pair is kept and still used.
     */
    private final boolean isTokenOutdated(TokenHashPair cached, String currentToken) {
        if (cached == null) return true;
        if (Intrinsics.areEqual((Object)currentToken, (Object)cached.getToken())) return false;
        return currentToken != null;
    }

    private final TokenHashPair resolveCurrentToken() {
        String currentToken = tokenMappingConfigurations.getAvailableAppToken();
        TokenHashPair cached = cachedToken;
        if (isTokenOutdated(cached, currentToken)) {
            cachedToken = hashToken(currentToken);
        }
        return cachedToken;
    }

    /**
     * The token is resolved before the enabled check, so the cache is refreshed even when headers
     * are disabled. A null timestamp falls back to the provider. With hash h, timestamp 5000 and
     * trace id 42, the value is "h-5000-42".
     */
    public ExternalNetworkTraceHeader createHeader(Long timestamp) {
        TokenHashPair contextInfo = resolveCurrentToken();

        if (contextInfo == null) return null;
        if (configurationProvider.isExternalNetworkTraceEnabled() == false) return null;

        long ts = (timestamp == null
                ? (Number)timestampProvider.invoke()
                : timestamp).longValue();

        long traceId = generateTraceId();

        String headerValue = new StringBuilder().append(contextInfo.getHashedToken()).append('-')
                .append(ts).append('-').append(traceId).toString();

        return new ExternalNetworkTraceHeader(traceId, ts, "IBG-TRACE-ID", headerValue);
    }

    @Override
    public Object create(Object arg) {
        return createHeader((Long)arg);
    }
}
