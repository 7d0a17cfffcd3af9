/*
 * Turns debug network interception off: isEnabled returns false and createInterceptor returns
 * null.
 */
package o;

import okhttp3.Interceptor;

public class DebugInterceptors {
    public static boolean isEnabled() {
        return false;
    }

    public static Interceptor createInterceptor() {
        return null;
    }
}
