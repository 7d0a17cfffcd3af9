/*
 * Wraps another HttpDataSource and forwards every open, read, close and header call to it, adding
 * a cookie relay on top. Each getResponseHeaders call that sees a "Set-Cookie" header stores that
 * list in a static map shared by all instances. Each instance constructed later sends the stored
 * cookies back in a "Cookie" request header, along with a fixed referer. Cookies are therefore
 * only carried forward once a caller has asked for response headers and a new instance is created
 * afterward. The nested Factory clears the shared map when built, wraps Cronet data sources, and
 * forwards its settings to a CronetDataSource.Factory.
 */
package o;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.exoplayer2.ext.cronet.CronetDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

public class CookieHttpDataSource implements HttpDataSource{
    private HttpDataSource upstream;
    /**
     * Shared by every instance and every Factory; the only key written is "Set-Cookie", whose
     * value is the header's full list of entries.
     */
    private static final HashMap<String, List<String>> cookies = new HashMap<>();

    /**
     * Hands out the static map itself, so changes made through it are seen by all instances.
     */
    static HashMap cookieCache() {
        return cookies;
    }

    protected CookieHttpDataSource(HttpDataSource upstream){
        this.upstream = upstream;

        // The referer is set on the upstream before the cookie, so both go with the first request
        // this instance opens.
        this.setRequestProperty("referer", "https://streaming.example/");
        if (cookies.containsKey("Set-Cookie")) {
            // Entries are joined with ";", so ["a=1", "b=2"] becomes "a=1;b=2".
            String cookieHeader = joinCookies(cookies.get("Set-Cookie"));
            this.setRequestProperty("Cookie", cookieHeader);
            log(Log.VERBOSE, "setResponseHeaders", "Cookie header restored");
        }
    }

    /**
     * Returns null for a null or empty list instead of an empty string.
     */
    private static String joinCookies(List<String> cookies) {
        if (cookies != null && !cookies.isEmpty())
            return TextUtils.join(";", cookies);
        else
            return null;
    }

    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        return upstream.open(dataSpec);
    }

    public Uri getUri() {
        return upstream.getUri();
    }

    public void close() throws HttpDataSource.HttpDataSourceException {
        upstream.close();
    }

    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSource.HttpDataSourceException {
        return upstream.read(buffer, offset, readLength);
    }

    public void setRequestProperty(String name, String value) {
        upstream.setRequestProperty(name, value);
    }

    public void clearRequestProperty(String name) {
        upstream.clearRequestProperty(name);
    }

    public void clearAllRequestProperties() {
        upstream.clearAllRequestProperties();
    }

    @Override
    public int getResponseCode(){
        return upstream.getResponseCode();
    }

    public Map<String, List<String>> getResponseHeaders() {
        // Upstream headers are fetched again for each check; the block runs only when a URI exists
        // and the response carried "Set-Cookie".
        if (upstream.getUri() != null && upstream.getResponseHeaders() != null && upstream.getResponseHeaders().get("Set-Cookie") != null) {
            log(Log.VERBOSE, "getResponseHeaders", "Uri " + upstream.getUri().toString() + " Cookie: received");
            // Replaces, rather than merges with, any cookies stored earlier.
            cookies.put("Set-Cookie", upstream.getResponseHeaders().get("Set-Cookie"));

            String headerTag = "NA";
            List<String> xError = upstream.getResponseHeaders().get("X-ERROR-Type");
            if(xError != null){
                // The tag is the list's toString, so a single value "x" gives "[x]"; without the
                // header it stays "NA".
                headerTag = xError.toString();
            }

            StreamErrorTracker.Companion.trackResponse(upstream.getUri().toString(), upstream.getResponseHeaders().toString(), upstream.getResponseCode(), headerTag);
        }
        // Headers are returned unchanged whether or not cookies were captured.
        return upstream.getResponseHeaders();
    }

    void log(int type, String tag, String message) {
        // Every message goes out under one fixed tag with the caller's tag prefixed, as in
        // "getResponseHeaders / Uri ... Cookie: received".
        AppLogManager.getInstance().getLogger().log(type, "StreamCronetDataSource", tag + " / " + message);
    }

    public static final class Factory implements HttpDataSource.Factory {
        CronetDataSource.Factory cronetFactory;

        public Factory(CronetEngine cronetEngine, Executor executor){
            // Clearing the static map here drops cookies for instances made by any factory, so
            // sources created after this start without a Cookie header.
            cookies.clear();
            cronetFactory = new CronetDataSource.Factory(cronetEngine, executor);
        }

        @Override
        public HttpDataSource createDataSource() {
            // Each call wraps a fresh Cronet data source, and the wrapper's constructor then
            // restores any stored cookie.
            return new CookieHttpDataSource(cronetFactory.createDataSource());
        }
        @Override
        public HttpDataSource.Factory setDefaultRequestProperties(Map defaultRequestProperties) {
            return withDefaultRequestProperties(defaultRequestProperties);
        }

        public CookieHttpDataSource.Factory handleSetCookieRequests(boolean enable) {
            cronetFactory.setHandleSetCookieRequests(enable);
            return this;
        }

        public CookieHttpDataSource.Factory withDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            cronetFactory.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }

        public CookieHttpDataSource.Factory resetTimeoutOnRedirects(boolean resetTimeoutOnRedirects) {
            cronetFactory.setResetTimeoutOnRedirects(resetTimeoutOnRedirects);
            return this;
        }

        public CookieHttpDataSource.Factory readTimeoutMs(int handleSetCookieRequests) {
                // The argument is forwarded as the read timeout in milliseconds, whatever its
                // name.
                cronetFactory.setReadTimeoutMs(handleSetCookieRequests);
                return this;

        }

        public CookieHttpDataSource.Factory connectionTimeoutMs(int handleSetCookieRequests) {
            cronetFactory.setConnectionTimeoutMs(handleSetCookieRequests);
            return this;
        }

        public CookieHttpDataSource.Factory userAgent(String handleSetCookieRequests) {
            cronetFactory.setUserAgent(handleSetCookieRequests);
            return this;
        }
    }
}
