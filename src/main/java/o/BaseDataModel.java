/*
 * Gives subclasses fixed references to the data provider and service provider passed to the
 * constructor; neither can be replaced later.
 */
package o;

import com.app.dream11.model.IAppDataProvider;

/** The base of a feature's data model: the app's data and services it reads from. */
public abstract class BaseDataModel {
    protected final IAppDataProvider dataProvider;
    protected final ServiceProvider serviceProvider;

    protected BaseDataModel(IAppDataProvider dataProvider, ServiceProvider serviceProvider) {
        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
    }
}
