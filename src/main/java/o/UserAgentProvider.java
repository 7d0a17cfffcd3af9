/*
 * Returns the JVM's http.agent system property, or an empty string when that property is unset, so
 * callers never get null.
 */
package o;

/**
 * The User-Agent that requests send: the platform's own HTTP agent string.
 */
public final class UserAgentProvider {
    private UserAgentProvider() {
    }

    public static String get() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "";
    }
}
