/*
 * Immutable holder of a base URL with value semantics: equality, hash and string form all derive
 * from that one field.
 */
package o;

public final class EventsBlacklistingConfig {
    private final String baseUrl;

    public EventsBlacklistingConfig(String baseUrl) {
        Checks.checkParameterNotNull(baseUrl, "baseUrl");
        this.baseUrl = baseUrl;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventsBlacklistingConfig)) {
            return false;
        }
        // Two configs are equal exactly when their base URLs compare equal through
        // Checks.areEqual.
        if (!Checks.areEqual((Object) this.baseUrl, (Object) ((EventsBlacklistingConfig) obj).baseUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls baseUrl.hashCode() without a guard, so it relies on the constructor's parameter
        // check having kept baseUrl non-null.
        return this.baseUrl.hashCode();
    }

    @Override
    public String toString() {
        return "EventsBlacklistingConfig(baseUrl=" + this.baseUrl + ')';
    }
}
