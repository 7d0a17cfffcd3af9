/*
 * ContextProviderFactory.create(module) runs once, when provideClient is called. The returned
 * provider then calls that factory's get each time its own get is called.
 */
package app;

import android.content.Context;
import com.app.dream11.di.module.NetworkModule;
import javax.inject.Provider;
import o.ContextProviderFactory;

/**
 * The application, as the network module holds it.
 */
final class NetworkClientBindings {
    private NetworkClientBindings() {
    }

    static Provider<Context> provideClient(NetworkModule module) {
        return ContextProviderFactory.create(module)::get;
    }
}
