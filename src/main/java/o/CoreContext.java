/*
 * Pairs a remote flag store with one ApiCallRunner that is made at construction; getApiProvider
 * returns that same runner every time, so all callers share it.
 */
package o;

/** The app's core context: its remote flags, and the runner of its API calls. */
public class CoreContext {
    private final api remoteConfig;
    private final ApiCallRunner apiProvider = new ApiCallRunner();

    public CoreContext(api remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** A flag never synced is off. */
    public boolean getBoolean(String key) {
        return remoteConfig.$values(key, false);
    }

    public ApiCallRunner getApiProvider() {
        return apiProvider;
    }
}
