/*
 * Factory that yields a setDrawerArrowDrawable from a stored ServiceModule. get and provide both
 * end in the static provideFrom, which hands the module's values() result to
 * OnRebindCallback.values, so each call asks the same module again.
 */
package o;

import com.app.dream11.di.services.ServiceModule;

public final class createViewFromTag implements ObservableSupplier {
    private final ServiceModule module;

    @Override
    public Object get() {
        return provide();
    }

    public createViewFromTag(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public setDrawerArrowDrawable provide() {
        return provideFrom(this.module);
    }

    public static createViewFromTag create(ServiceModule serviceModule) {
        return new createViewFromTag(serviceModule);
    }

    public static setDrawerArrowDrawable provideFrom(ServiceModule serviceModule) {
        return OnRebindCallback.values(serviceModule.values());
    }
}
