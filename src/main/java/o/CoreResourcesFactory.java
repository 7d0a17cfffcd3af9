/*
 * Adapts CoreModule's data provider to ObservableSupplier: provide() simply returns get(), so the
 * untyped and typed paths reach the module the same way.
 */
package o;

import com.app.dream11.di.CoreModule;
import com.app.dream11.model.IAppDataProvider;

/**
 * Supplies the app's data provider from CoreModule. Every get() asks the module again, and nothing
 * is cached here.
 */
public final class CoreResourcesFactory implements ObservableSupplier {
    private final CoreModule coreModule;

    public CoreResourcesFactory(CoreModule coreModule) {
        this.coreModule = coreModule;
    }

    @Override
    public Object provide() {
        return get();
    }

    public IAppDataProvider get() {
        // Each call runs the module's provideDataProvider, then passes its result through
        // ProvisionChecks.checkNotNull.
        return ProvisionChecks.checkNotNull(coreModule.provideDataProvider());
    }

    public static CoreResourcesFactory create(CoreModule coreModule) {
        return new CoreResourcesFactory(coreModule);
    }
}
