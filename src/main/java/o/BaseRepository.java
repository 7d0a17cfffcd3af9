/*
 * The base of the repositories, built one of two ways: with an AppProvider, or with
 * RepositoryDependencies that supply the service provider. Each constructor leaves the other's
 * field null. The game config helpers read serviceProvider, so they depend on the second
 * constructor.
 */
package o;

import com.app.dream11.model.GameConfig;
import com.app.dream11.model.IAppDataProvider;

/**
 * The base of the app's repositories: the app's data sources and the provider of its remote config
 * and HTTP client.
 */
public abstract class BaseRepository {
    protected final IAppDataProvider dataProvider;
    protected final AppProvider appProvider;
    /** The app's services; set when the repository is made over the repositories' dependencies. */
    protected final ServiceProvider serviceProvider;

    protected BaseRepository(IAppDataProvider dataProvider, AppProvider appProvider) {
        this.dataProvider = dataProvider;
        this.appProvider = appProvider;
        // Repositories built this way have no service provider, so getActiveGameConfig depends on
        // the other constructor.
        this.serviceProvider = null;
    }

    protected BaseRepository(IAppDataProvider dataProvider, RepositoryDependencies dependencies) {
        this.dataProvider = dataProvider;
        this.appProvider = null;
        // The service provider is read from the dependencies once, here, and kept.
        this.serviceProvider = dependencies.getServiceProvider();
    }

    /** The config of the game the user picked. */
    protected GameConfig getActiveGameConfig() {
        return serviceProvider.getGameConfigService().getActiveGameConfig();
    }

    /**
     * Emits the active game's config when subscribed, then completes; errors when no game is
     * active.
     */
    protected unregisterObserver<GameConfig> getActiveGameObservable() {
        // Created lazily: the config is read on each subscription, not when this method is called,
        // so a later subscriber sees whichever game is active then.
        return unregisterObserver.from(io.reactivex.Observable.<GameConfig>create(emitter -> {
            GameConfig config = getActiveGameConfig();
            // A null config becomes an IllegalStateException on the stream rather than a null
            // item, which RxJava would reject.
            if (config != null) {
                emitter.onNext(config);
                emitter.onComplete();
            } else {
                emitter.onError(new IllegalStateException("No game is active"));
            }
        }));
    }
}
