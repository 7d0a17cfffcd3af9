/*
 * An OkHttp cookie jar that can take in further jars and be cleared.
 */
package o;

import okhttp3.CookieJar;

public interface ManagedCookieJar extends CookieJar {

  void addCookieJar(CookieJar cookieJar);

  void clear();
}
