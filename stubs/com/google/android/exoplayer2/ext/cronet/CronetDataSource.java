// Stand-in for ExoPlayer's Cronet extension (served only from Google's repository): its factory
// takes the same settings and hands them to ExoPlayer's served DefaultHttpDataSource, which does
// the requests.
package com.google.android.exoplayer2.ext.cronet;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

public final class CronetDataSource {
    private CronetDataSource() {
    }

    public static final class Factory implements HttpDataSource.Factory {
        private final DefaultHttpDataSource.Factory upstream = new DefaultHttpDataSource.Factory();

        /**
         * The engine and executor are ignored; ExoPlayer's DefaultHttpDataSource sends every
         * request itself.
         */
        public Factory(CronetEngine cronetEngine, Executor executor) {
        }

        @Override
        public HttpDataSource createDataSource() {
            return upstream.createDataSource();
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            upstream.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }

        /** HttpURLConnection follows redirects itself; cookies set on a redirect are not replayed. */
        public Factory setHandleSetCookieRequests(boolean handleSetCookieRequests) {
            return this;
        }

        /** Each redirect is followed within the one connection timeout. */
        public Factory setResetTimeoutOnRedirects(boolean resetTimeoutOnRedirects) {
            return this;
        }

        public Factory setReadTimeoutMs(int readTimeoutMs) {
            upstream.setReadTimeoutMs(readTimeoutMs);
            return this;
        }

        public Factory setConnectionTimeoutMs(int connectTimeoutMs) {
            upstream.setConnectTimeoutMs(connectTimeoutMs);
            return this;
        }

        public Factory setUserAgent(String userAgent) {
            upstream.setUserAgent(userAgent);
            return this;
        }
    }
}
