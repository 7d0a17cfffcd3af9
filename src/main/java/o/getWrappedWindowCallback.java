/*
 * Abstract base of helpers that keeps the app data provider, a service provider and the device
 * storage taken from that provider; each subclass supplies the user id.
 */
package o;

import com.app.dream11.model.IAppDataProvider;

/**
 * The base of a helper that reads the app's services and the device's stores: the update helper
 * and the OTP presenter.
 */
public abstract class getWrappedWindowCallback {
    protected final IAppDataProvider dataProvider;
    protected final draw serviceProvider;
    protected final DeviceStorage database;

    protected getWrappedWindowCallback(IAppDataProvider dataProvider, draw serviceProvider) {
        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
        // Looked up once here, so dataProvider's device must already be available when a subclass
        // is constructed.
        this.database = dataProvider.getDevice().getStorage();
    }

    public abstract int getUserId();
}
