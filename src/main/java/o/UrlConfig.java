/*
 * An immutable holder of one address string, set in the constructor and returned unchanged;
 * nothing here checks its form.
 */
package o;

/** The address a plugin reads a list from (such as the blacklist of events); empty when none. */
public final class UrlConfig {
    private final String url;

    public UrlConfig(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
