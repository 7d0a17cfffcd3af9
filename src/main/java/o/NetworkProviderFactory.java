/*
 * Builds a NetworkClient through NetworkModule.provideNetwork, feeding it a NetworkClient.Config
 * from an injected Provider. get() pulls a Config from that provider on every call before asking
 * the module, so the provider's own scoping decides whether a Config is shared. The static
 * provideNetwork takes a ready Config instead.
 */
package o;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

public final class NetworkProviderFactory implements ObservableSupplier {
    private final NetworkModule networkModule;
    private final Provider<NetworkClient.Config> provider;

    @Override
    public Object provide() {
        return get();
    }

    public NetworkProviderFactory(NetworkModule networkModule, Provider<NetworkClient.Config> provider) {
        this.networkModule = networkModule;
        this.provider = provider;
    }

    public NetworkClient get() {
        return provideNetwork(this.networkModule, this.provider.get());
    }

    public static NetworkProviderFactory create(NetworkModule networkModule, Provider<NetworkClient.Config> provider) {
        return new NetworkProviderFactory(networkModule, provider);
    }

    public static NetworkClient provideNetwork(NetworkModule networkModule, NetworkClient.Config config) {
        return ProvisionChecks.checkNotNull(networkModule.provideNetwork(config));
    }
}
