/*
 * Supplies the proxy selector through a provider whose every get reads ProxySelector.getDefault()
 * again, so a default replaced later is what the next get returns.
 */
package app;

import android.content.Context;
import com.app.dream11.di.module.NetworkModule;
import java.net.ProxySelector;
import javax.inject.Provider;

/**
 * The system's proxy selector, which requests are routed by.
 */
final class ProxyBindings {
    private ProxyBindings() {
    }

    static Provider<ProxySelector> provideProxy(NetworkModule module, Provider<Context> context) {
        return ProxySelector::getDefault;
    }
}
