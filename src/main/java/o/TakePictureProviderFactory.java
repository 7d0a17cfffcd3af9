package o;

import com.app.dream11.di.CoreModule;

/**
 * Supplies the TakePictureContract from CoreModule. Every get() asks the module again, and nothing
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

    public TakePictureContract get() {
        return provideTakePicture(this.coreModule);
    }

    public static TakePictureProviderFactory create(CoreModule coreModule) {
        return new TakePictureProviderFactory(coreModule);
    }

    public static TakePictureContract provideTakePicture(CoreModule coreModule) {
        return ProvisionChecks.checkNotNull(coreModule.provideTakePicture());
    }
}
