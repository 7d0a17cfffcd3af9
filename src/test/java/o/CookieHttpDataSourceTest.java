/*
 * Drives the cookie-carrying data source over a stub upstream to check that cookies from one
 * response are kept in state shared by every source made later. Constructing a Factory empties
 * that store, so each step starts by making one. Reading response headers captures the Set-Cookie
 * values, and each source built afterwards sends them as a single Cookie request property. The
 * source also sets a referer derived from the upstream's URI.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.chromium.net.CronetEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cookies a stream answer sets go out with every source made after it; a new factory forgets them. */
@RunWith(RobolectricTestRunner.class)
public class CookieHttpDataSourceTest {

    @Test
    public void setCookiesAreSentBySourcesMadeLater() {
        // Making a factory first clears any cookies left from earlier runs; the engine is an empty
        // subclass and the executor runs tasks inline.
        new CookieHttpDataSource.Factory(new CronetEngine() { }, Runnable::run);
        Upstream first = new Upstream();
        first.headers.put("Set-Cookie", Arrays.asList("a=1", "b=2"));
        // Reading the headers is what captures Set-Cookie, yet the source that read them gets no
        // Cookie property itself.
        new CookieHttpDataSource(first).getResponseHeaders();
        // The referer is the upstream URI cut back to its scheme and host with a trailing slash,
        // dropping the playlist path.
        assertEquals("https://streaming.example/", first.properties.get("referer"));
        assertNull(first.properties.get("Cookie"));

        Upstream second = new Upstream();
        new CookieHttpDataSource(second);
        // The two Set-Cookie values are joined in order with a bare semicolon and no space.
        assertEquals("a=1;b=2", second.properties.get("Cookie"));

        // A fresh factory wipes the stored cookies, so the third source sends none.
        new CookieHttpDataSource.Factory(new CronetEngine() { }, Runnable::run);
        Upstream third = new Upstream();
        new CookieHttpDataSource(third);
        assertNull(third.properties.get("Cookie"));
    }

    /** An upstream source that answers one response with the headers a test sets. */
    static final class Upstream implements HttpDataSource {
        /**
         * Records every request property the source under test sets, so the test can read Cookie
         * and referer back.
         */
        final Map<String, String> properties = new HashMap<>();
        /**
         * Returned as-is by getResponseHeaders; the test fills it before the headers are asked
         * for.
         */
        final Map<String, List<String>> headers = new HashMap<>();

        public void setRequestProperty(String name, String value) { properties.put(name, value); }
        public void clearRequestProperty(String name) { properties.remove(name); }
        public void clearAllRequestProperties() { properties.clear(); }
        public int getResponseCode() { return 200; }
        public Map<String, List<String>> getResponseHeaders() { return headers; }
        public void addTransferListener(TransferListener transferListener) { }
        /**
         * open reports zero length and read returns -1 at once, so this stub never delivers data;
         * only its headers and URI matter.
         */
        public long open(DataSpec dataSpec) { return 0; }
        public int read(byte[] buffer, int offset, int length) { return -1; }
        public Uri getUri() { return Uri.parse("https://streaming.example/live.m3u8"); }
        public void close() { }
    }
}
