/*
 * Adds the screen's interactor to GameSessionManager. The service provider comes from the
 * ServiceFactory singleton rather than from the caller.
 */
package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.IAppDataProvider;

/**
 * Base of the screens' view models: the session-wide helpers over the app's data provider and
 * services, with the screen's interactor.
 */
public class BaseAppViewModel extends GameSessionManager {
    /**
     * Set once by the constructor and never replaced; subclasses use it directly.
     */
    protected final AppInteractor interactor;

    public BaseAppViewModel(IAppDataProvider dataProvider, AppInteractor interactor) {
        super(dataProvider, ServiceFactory.getInstance().getServiceProvider());
        this.interactor = interactor;
    }
}
