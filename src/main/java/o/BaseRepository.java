package o;

import com.app.dream11.model.IAppDataProvider;

/**
 * The base of the app's repositories: the app's data sources and the provider of its remote config
 * and HTTP client.
 */
public abstract class BaseRepository {
    protected final IAppDataProvider dataProvider;
    protected final AppProvider appProvider;

    protected BaseRepository(IAppDataProvider dataProvider, AppProvider appProvider) {
        this.dataProvider = dataProvider;
        this.appProvider = appProvider;
    }
}
