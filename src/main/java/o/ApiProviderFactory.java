/*
 * Builds an ApiClient for dependency injection from a NetworkModule and a provider of IApi. Each
 * get or valueOf call asks the module for a new client, handing it the provider wrapped as a
 * dagger Lazy. The static create and provideApiClient methods do the same work without holding
 * state.
 */
package o;

import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.network.IApi;

import dagger.Lazy;

import javax.inject.Provider;

public final class ApiProviderFactory implements ObservableParcelable$1
{
    private final Provider<IApi> apiProvider;
    private final NetworkModule module;

    @Override
    public Object valueOf() {
        return get();
    }

    public ApiProviderFactory(NetworkModule module, Provider<IApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public ApiClient get() {
        // ObservableParcelable.Instrument turns the stored Provider into the Lazy<IApi> that
        // provideApiClient requires.
        return provideApiClient(this.module, ObservableParcelable.Instrument(this.apiProvider));
    }

    public static ApiProviderFactory create(NetworkModule networkModule, Provider<IApi> provider) {
        return new ApiProviderFactory(networkModule, provider);
    }

    public static ApiClient provideApiClient(NetworkModule networkModule, final Lazy<IApi> lazy) {
        // The module's client is passed through OnRebindCallback.values, and that call's result is
        // what callers receive.
        return OnRebindCallback.values(networkModule.provideApiClient(lazy));
    }
}
