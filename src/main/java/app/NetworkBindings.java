/*
 * Returns a provider that builds a new SystemDeviceInfo on every get, from the context that the
 * context provider hands out at that moment.
 */
package app;

import android.content.Context;
import com.app.dream11.di.module.NetworkModule;
import javax.inject.Provider;
import o.SystemDeviceInfo;

/**
 * The device, read from the system and the app's package.
 */
final class NetworkBindings {
    private NetworkBindings() {
    }

    static Provider<ListenerSupplier> provideRetrofit(NetworkModule module, Provider<Context> context) {
        return () -> new SystemDeviceInfo(context.get());
    }
}
