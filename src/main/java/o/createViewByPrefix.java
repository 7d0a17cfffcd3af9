/*
 * Factory that yields an onDestroy from a stored ServiceModule. get and provide both end in the
 * static provideFrom, which hands the module's Instrument() result to OnRebindCallback.values, so
 * each call asks the same module again.
 */
package o;

import com.app.dream11.di.services.ServiceModule;

public final class createViewByPrefix implements ObservableSupplier {
    private final ServiceModule module;

    @Override
    public Object get() {
        return provide();
    }

    public createViewByPrefix(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public onDestroy provide() {
        return provideFrom(this.module);
    }

    public static createViewByPrefix create(ServiceModule serviceModule) {
        return new createViewByPrefix(serviceModule);
    }

    public static onDestroy provideFrom(ServiceModule serviceModule) {
        return OnRebindCallback.values(serviceModule.Instrument());
    }
}
