/*
 * Adapts CoreModule.provideTakePicture to the ObservableSupplier interface, with provide()
 * returning the same contract that get() does.
 */
package o;

import com.app.dream11.di.CoreModule;

/**
 * Supplies the ActivityResultContracts$TakePicture from CoreModule. Every get() asks the module again, and nothing
 * is cached here.
 */
public final class TakePictureProviderFactory implements ObservableSupplier {
    private final CoreModule coreModule;

    @Override
    public Object provide() {
        return get();
    }

    public TakePictureProviderFactory(CoreModule coreModule) {
        this.coreModule = coreModule;
    }

    public ActivityResultContracts$TakePicture get() {
        return provideTakePicture(this.coreModule);
    }

    public static TakePictureProviderFactory create(CoreModule coreModule) {
        return new TakePictureProviderFactory(coreModule);
    }

    /**
     * Needs no factory instance. get() is this call with the stored module, and the module's
     * result passes through ProvisionChecks.checkNotNull.
     */
    public static ActivityResultContracts$TakePicture provideTakePicture(CoreModule coreModule) {
        return ProvisionChecks.checkNotNull(coreModule.provideTakePicture());
    }
}
