/*
 * Supplies an ApiService by asking a ServiceModule for one, handing it the ApiClient provider
 * wrapped by Lazies.of as a dagger Lazy. get() and createResult both go through provideResult,
 * which passes the module's result through ProvisionChecks.checkNotNull; each call asks the module
 * again.
 */
package o;

import com.app.dream11.di.services.ServiceModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ServiceModuleFactory implements ObservableSupplier {
    private final ServiceModule module;
    private final Provider<ApiClient> provider;

    public ServiceModuleFactory(ServiceModule serviceModule, Provider<ApiClient> retrofitProvider) {
        this.module = serviceModule;
        this.provider = retrofitProvider;
    }

    public ApiService createResult() {
        return provideResult(this.module, Lazies.of(this.provider));
    }

    public static ServiceModuleFactory create(ServiceModule serviceModule, Provider<ApiClient> retrofitProvider) {
        return new ServiceModuleFactory(serviceModule, retrofitProvider);
    }

    public static ApiService provideResult(ServiceModule serviceModule, Lazy<ApiClient> retrofit) {
        return ProvisionChecks.checkNotNull(serviceModule.provideApiService(retrofit));
    }

    @Override
    public Object get() {
        return createResult();
    }
}
