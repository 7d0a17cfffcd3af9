/*
 * Supplies a Holder<Titled> taken from CoreModule.provideOptionalTitles(). provide() calls get(),
 * which calls the static provideAnimationUpdate, and the module's result goes through
 * ProvisionChecks.checkNotNull. The instance keeps only the module and stores no result.
 */
package o;

import com.app.dream11.di.CoreModule;

public final class AnimationUpdateProviderFactory implements ObservableSupplier {
    private final CoreModule coreModule;

    @Override
    public Object provide() {
        return get();
    }

    public AnimationUpdateProviderFactory(CoreModule coreModule) {
        this.coreModule = coreModule;
    }

    public Holder<Titled> get() {
        return provideAnimationUpdate(this.coreModule);
    }

    public static AnimationUpdateProviderFactory create(CoreModule coreModule) {
        return new AnimationUpdateProviderFactory(coreModule);
    }

    public static Holder<Titled> provideAnimationUpdate(CoreModule coreModule) {
        return ProvisionChecks.checkNotNull(coreModule.provideOptionalTitles());
    }
}
