/*
 * Stand-in for the HTTP/3 data source factory over the platform's HttpEngine (Cronet), whose
 * library is not served. Requests go through ExoPlayer's own HTTP data source instead, with the
 * given user agent, default request properties and connect and read timeouts; the engine and
 * executor are kept but not used, and the redirect-timeout and cookie flags have no counterpart.
 */
package o;

import android.net.http.HttpEngine;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;
import java.util.concurrent.Executor;

public final class toLocusId {
    private toLocusId() {
    }

    public static final class InstrumentAction implements HttpDataSource.Factory {
        private final DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory();
        private final HttpEngine engine;
        private final Executor executor;
        private boolean resetTimeoutOnRedirects;
        private boolean handleSetCookieRequests;

        public InstrumentAction(HttpEngine engine, Executor executor) {
            this.engine = engine;
            this.executor = executor;
        }

        /** The user agent sent with every request. */
        public InstrumentAction Instrument(String userAgent) {
            http.setUserAgent(userAgent);
            return this;
        }

        public InstrumentAction InstrumentAction(Map<String, String> headers) {
            return setDefaultRequestProperties(headers);
        }

        public InstrumentAction valueOf(boolean resetTimeoutOnRedirects) {
            this.resetTimeoutOnRedirects = resetTimeoutOnRedirects;
            return this;
        }

        public InstrumentAction $values(boolean handleSetCookieRequests) {
            this.handleSetCookieRequests = handleSetCookieRequests;
            return this;
        }

        /** Connect timeout in milliseconds. */
        public InstrumentAction values(int connectTimeoutMs) {
            http.setConnectTimeoutMs(connectTimeoutMs);
            return this;
        }

        /** Read timeout in milliseconds. */
        public InstrumentAction InstrumentAction(int readTimeoutMs) {
            http.setReadTimeoutMs(readTimeoutMs);
            return this;
        }

        @Override
        public InstrumentAction setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            http.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }

        @Override
        public HttpDataSource createDataSource() {
            return http.createDataSource();
        }
    }
}
