/*
 * A plain holder of four services passed in at construction. Each getter returns the same instance
 * it was given, with no lazy creation and no copying.
 */
package o;

/**
 * The app's services as a helper gets them: the HTTP client, the feature flags, the repositories'
 * provider (remote config) and the key-value store of strings.
 */
public class draw {
    private final HttpClient homeAsUpDelegate;
    private final UiContext uiContext;
    private final AppProvider appProvider;
    private final StorageApi stringStore;

    /**
     * No argument is null-checked, so a null surfaces only when a caller uses that getter's
     * result.
     */
    public draw(HttpClient homeAsUpDelegate, UiContext uiContext, AppProvider appProvider, StorageApi stringStore) {
        this.homeAsUpDelegate = homeAsUpDelegate;
        this.uiContext = uiContext;
        this.appProvider = appProvider;
        this.stringStore = stringStore;
    }

    public HttpClient getHomeAsUpDelegate() {
        return homeAsUpDelegate;
    }

    /** The feature flags. */
    public UiContext valueOf() {
        return uiContext;
    }

    /** The repositories' provider, whose config is the remote config. */
    public AppProvider Instrument() {
        return appProvider;
    }

    public StorageApi getStringStore() {
        return stringStore;
    }
}
