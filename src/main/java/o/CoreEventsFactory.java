/*
 * A thin supplier: provide() returns get(), so typed and untyped callers get the same component
 * provider, and the static create() does the same as the constructor.
 */
package o;

import com.app.dream11.di.CoreModule;

/**
 * Supplies the component provider that draws the app's components from CoreModule. Every get()
 * asks the module again, and nothing is cached here.
 */
public final class CoreEventsFactory implements ObservableSupplier {
    private final CoreModule coreModule;

    public CoreEventsFactory(CoreModule coreModule) {
        this.coreModule = coreModule;
    }

    @Override
    public Object provide() {
        return get();
    }

    public ComponentProvider get() {
        // The module's result goes through ProvisionChecks.checkNotNull before the caller sees it.
        return ProvisionChecks.checkNotNull(coreModule.provideDrawProvider());
    }

    public static CoreEventsFactory create(CoreModule coreModule) {
        return new CoreEventsFactory(coreModule);
    }
}
