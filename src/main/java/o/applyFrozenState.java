/*
 * Creates the core component's network part. Builder.values builds a new HTTP client and handle on
 * every call, and the returned isListening lambda hands back that same handle each time it is
 * asked.
 */
package o;

/**
 * Builds the core component.
 */
public final class applyFrozenState {
    private applyFrozenState() {
    }

    public static Builder values() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        /** The core's network handle holds one HTTP client, which the app's clients are built on. */
        public isListening values() {
            final app.ListenerHandle handle = new app.ListenerHandle(new okhttp3.OkHttpClient());
            return () -> handle;
        }
    }
}
