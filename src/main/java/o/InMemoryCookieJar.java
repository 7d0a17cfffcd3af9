/*
 * Keeps cookies per host for the life of the jar, so the OkHttp client reuses them across
 * requests; a response's list replaces any earlier list for that host, and an unknown host gets a
 * fresh empty list.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie manager for in memory cookie.
 */

class InMemoryCookieJar implements CookieJar {

    private final HashMap<String, List<Cookie>> cookiesByHost = new HashMap<>();

    public void saveFromResponse(final HttpUrl url, final List<Cookie> list) {
        cookiesByHost.put(url.host(), list);
    }

    public List<Cookie> loadForRequest(final HttpUrl url) {
        final List<Cookie> cookies = cookiesByHost.get(url.host());
        return cookies == null ? new ArrayList<>() : cookies;
    }
}
