/*
 * Supplies the CompanionWidget returned by CoreModule.provideCompanion(). provide() forwards to
 * get(), and get() forwards to the static provideCompanionWidget, so each request asks the module
 * again. The static form needs only a module, not a factory instance.
 */
package o;

import com.app.dream11.di.CoreModule;

public final class CompanionWidgetProviderFactory implements ObservableSupplier {
    private final CoreModule coreModule;

    @Override
    public Object provide() {
        return get();
    }

    public CompanionWidgetProviderFactory(CoreModule coreModule) {
        this.coreModule = coreModule;
    }

    public CompanionWidget get() {
        return provideCompanionWidget(this.coreModule);
    }

    public static CompanionWidgetProviderFactory create(CoreModule coreModule) {
        return new CompanionWidgetProviderFactory(coreModule);
    }

    public static CompanionWidget provideCompanionWidget(CoreModule coreModule) {
        return ProvisionChecks.checkNotNull(coreModule.provideCompanion());
    }
}
