/*
 * Supplies a NetworkService by passing a NetworkConfig to NetworkModule.provideNetworkService and
 * returning the result through ProvisionChecks.checkProvided. provide() pulls the config from its
 * provider on each call. The static create and provide mirror the instance form for callers that
 * hold no instance.
 */
package o;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

public final class MenuFactory implements ObservableSupplier {
  private final NetworkModule networkModule;

  private final Provider<NetworkConfig> widgetProvider;

  public MenuFactory(
      NetworkModule networkModule,
      Provider<NetworkConfig> widgetProvider) {
    this.networkModule = networkModule;
    this.widgetProvider = widgetProvider;
  }

  @Override
  public NetworkService provide() {
    return provide(networkModule, widgetProvider.get());
  }

  public static MenuFactory create(
      NetworkModule networkModule,
      Provider<NetworkConfig> widgetProvider) {
    return new MenuFactory(networkModule, widgetProvider);
  }

  public static NetworkService provide(
      NetworkModule instance,
      NetworkConfig widget) {
    return ProvisionChecks.checkProvided(instance.provideNetworkService(widget));
  }
}
