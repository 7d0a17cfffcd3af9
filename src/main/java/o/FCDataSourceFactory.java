/*
 * Chooses and builds the ExoPlayer data source factory used for media loading, and caches the last
 * factory it returned. createDataSourceFactory reuses the cached factory unless none exists yet or
 * non-empty headers are passed. In those cases buildDataSourceFactory picks between the builder
 * from toLocusId.InstrumentAction and an OkHttp-backed factory. Both are wrapped in
 * DefaultDataSource.Factory. The OkHttp client and the user agent string are built lazily on first
 * use and then shared by every factory this instance produces.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.app.dream11.core.service.D11CorePlaneOkHttpDNSSelector;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import core.VideoSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * Builds and caches the data source factory, using the HTTP3 stack when requested and available,
 * otherwise OkHttp.
 */
public class FCDataSourceFactory {
    /**
     * Last factory handed out; only createDataSourceFactory replaces it.
     */
    private DataSource.Factory dataSourceFactory = null;

    private OkHttpClient okHttpClient;
    private String userAgent = null;

    /**
     * The string is computed from the first context passed in, and later contexts do not change
     * it.
     */
    private String getUserAgent(Context context) {
        if (this.userAgent == null) {
            this.userAgent = Util.getUserAgent(context, "ReactNativeVideo");
        }
        return this.userAgent;
    }

    public DataSource.Factory createDataSourceFactory(
            Context context,
            String protocolVersion,
            Map<String, String> headers) {
        // A call with null or empty headers returns the cached factory even if protocolVersion or
        // context differ from the call that built it; any non-empty headers map forces a rebuild
        // and replaces the cache.
        if (dataSourceFactory == null || (headers != null && !headers.isEmpty())) {
            dataSourceFactory = buildDataSourceFactory(context, protocolVersion, headers);
        }
        return dataSourceFactory;
    }

    private DataSource.Factory buildDataSourceFactory(
            Context context,
            String protocolVersion,
            Map<String, String> headers) {
        // All four conditions must hold for the HTTP3 branch: protocolVersion is exactly "HTTP3"
        // (null falls through), Play services report SUCCESS, the API level is 24 or above, and
        // HTTP3 is enabled in VideoSdk. Wrapping in DefaultDataSource.Factory lets non-HTTP URIs
        // be served by the default data source, while HTTP goes to the given factory.
        if (("HTTP3".equals(protocolVersion)) && isPlayServicesAvailable(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && VideoSdk.getInstance().isHttp3Enabled()) {
            log(Log.VERBOSE, "buildDataSourceFactory", "Conviva Selected");
            return new DefaultDataSource.Factory(context, createCronetFactory(context, headers));
        } else {
            log(Log.VERBOSE, "buildDataSourceFactory", "OkHttp Selected");
            return new DefaultDataSource.Factory(context, createOkHttpFactory(context, headers));
        }
    }

    private static boolean isPlayServicesAvailable(Context context) {
        final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        return googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    private HttpDataSource.Factory createCronetFactory(Context context,
                                                       Map<String, String> headers) {
        // Every call builds a new builder over the VideoSdk engine with its own new work-stealing
        // executor; the user agent is always set, and headers only when a map is given.
        final toLocusId.InstrumentAction cronetEngineBuilder = new toLocusId.InstrumentAction(VideoSdk.getInstance().getHttpEngine(),
                Executors.newWorkStealingPool());
        cronetEngineBuilder.Instrument(getUserAgent(context));
        if (headers != null) {
            cronetEngineBuilder.InstrumentAction(headers);
        }
        cronetEngineBuilder.valueOf(true);
        cronetEngineBuilder.$values(true);
        cronetEngineBuilder.values(30000);
        cronetEngineBuilder.InstrumentAction(30000);
        return cronetEngineBuilder;
    }

    /**
     * Built once and reused by each OkHttp data source factory, so cookies, DNS choice and pooled
     * connections are shared across all of them.
     */
    private OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.cookieJar(new InMemoryCookieJar());
            builder.dns(new D11CorePlaneOkHttpDNSSelector(D11CorePlaneOkHttpDNSSelector.IPvMode.IPV4_FIRST));

            final List<Protocol> protocols = new ArrayList<>();
            // Protocols are limited to HTTP/1.1 and HTTP/2.
            protocols.add(Protocol.HTTP_1_1);
            protocols.add(Protocol.HTTP_2);
            builder.protocols(protocols);

            // Keeps at most 5 idle connections, each evicted after 1 minute idle.
            final ConnectionPool connectionPool = new ConnectionPool(5, 1, TimeUnit.MINUTES);
            builder.connectionPool(connectionPool);

            okHttpClient = builder.addInterceptor(new NetworkInterceptor()).build();
        }

        return okHttpClient;
    }


    private HttpDataSource.Factory createOkHttpFactory(Context context,
                                                       Map<String, String> headers) {
        final OkHttpDataSource.Factory okHttpDataSourceFactory = new OkHttpDataSource.Factory(getOkHttpClient());
        okHttpDataSourceFactory.setUserAgent(getUserAgent(context));
        if (headers != null) {
            // The map becomes the default request properties sent on each request made through
            // this factory.
            okHttpDataSourceFactory.setDefaultRequestProperties(headers);
        }
        return okHttpDataSourceFactory;
    }

    /**
     * Routes messages through the VideoSdk logger with a fixed class tag, formatting the text as "
     * methodName-<name> extraString- <text>".
     */
    private static void log(int logLevel, String methodName, String extraString) {
        VideoSdk.getInstance().getLogger().log(
                logLevel,
                "FCDataSourceFactory ",
                " methodName-" + methodName + " extraString- " + extraString
        );
    }
}
