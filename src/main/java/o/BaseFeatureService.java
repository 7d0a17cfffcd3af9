/*
 * Passes both dependencies straight to GameSessionManager and adds no members of its own, so
 * subclasses get everything from there.
 */
package o;

import com.app.dream11.model.IAppDataProvider;

/**
 * A feature's service: the session-wide helpers of GameSessionManager, with its service provider
 * and the feature updates it posts to its subscribers.
 */
public class BaseFeatureService extends GameSessionManager {
    public BaseFeatureService(IAppDataProvider dataProvider, ServiceProvider serviceProvider) {
        super(dataProvider, serviceProvider);
    }
}
