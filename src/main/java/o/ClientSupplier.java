/*
 * Supplies a CoreClient taken from a CoreModule: get() and client() both call the static
 * buildClient, which asks the module again on every call and passes the result through
 * ProvisionChecks.checkProvided, with no caching in this class.
 */
package o;

import com.dream.sports.pluggermodule.base.CoreClient;
import com.dream.sports.pluggermodule.base.di.CoreModule;

public final class ClientSupplier implements ObservableSupplier {
    private final CoreModule module;

    public ClientSupplier(CoreModule coreModule) {
        this.module = coreModule;
    }

    public final CoreClient client() {
        return buildClient(this.module);
    }

    public static ClientSupplier create(CoreModule coreModule) {
        return new ClientSupplier(coreModule);
    }

    @Override
    public Object get() {
        return client();
    }

    public static CoreClient buildClient(CoreModule coreModule) {
        return ProvisionChecks.checkProvided(coreModule.provideCoreClient());
    }
}
