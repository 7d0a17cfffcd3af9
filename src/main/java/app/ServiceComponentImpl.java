/*
 * Builds a graph of providers from a service module, a network module and a Listening source, then
 * fills a ServiceFactory's fields from that graph. Callers get a BuilderImpl from builder(), set
 * all three inputs and call build. The private constructor then runs initialize once, which
 * creates each provider from module binding calls and from providers made earlier, wrapping most
 * of them in ScopedProviders.singleton. Later, injectMembers or inject hands a ServiceFactory to
 * injectFactory, which reads eleven of the stored providers through ScopedProviders.get and passes
 * each value to the matching FactoryInjector setter. The other providers serve only as inputs
 * while the graph is built.
 */
package app;

import android.content.Context;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IEventDataProvider;

import javax.inject.Provider;

/**
 * Holds one provider per dependency; the fields are assigned only in initialize, so each one is
 * null until the constructor has finished.
 */
public final class ServiceComponentImpl implements MembersInjector {
  private Provider<ListenerSupplier> listenerSupplierProvider;

  private Provider<LoggerFactory> loggerProvider;

  private Provider<WebViewConfig> webViewConfigProvider;

  private Provider<OnDestroyFactory> onDestroyProvider;

  private Provider<CustomViewFactory> customViewProvider;

  private Provider<RetrofitFactory> retrofitProvider;

  private Provider<HomeAsUpIndicator> homeAsUpProvider;

  private Provider<HideOnScrollFactory> hideOnScrollProvider;

  private Provider<CookieJarFactory> cookieJarProvider;

  private Provider<CacheFactory> cacheProvider;

  private Provider<HttpClientFactory> httpClientProvider;

  /**
   * Assigned first, because listenerSupplierProvider and the proxy binding inside loggerProvider's
   * chain both take it as input.
   */
  private Provider<Context> contextProvider;

  /**
   * Not wrapped in ScopedProviders.singleton, so each get reaches ListenerProvider.create and
   * calls Listening.create again.
   */
  private Provider<ListenerHandle> listenerHandleProvider;

  private Provider<InterceptorFactory> interceptorProvider;

  private Provider<HttpInterface> httpInterfaceProvider;

  private Provider<MenuFactory> menuProvider;

  private Provider<IEventDataProvider> eventDataProvider;

  private ServiceComponentImpl(
      ServiceModule serviceModuleParam,
      NetworkModule networkModuleParam,
      Listening listeningParam) {
    // The constructor is private, so the builder is the only way to reach this call.
    initialize(serviceModuleParam, networkModuleParam, listeningParam);

  }

  /**
   * Returns a new builder on each call, so builders never share their stored inputs.
   */
  public static MembersInjector.Builder builder() {
    return new BuilderImpl();
  }

  // Wires the provider graph; the interceptor provider is deliberately left unscoped.
  @SuppressWarnings("unchecked")
  private void initialize(final ServiceModule serviceModuleParam,
      final NetworkModule networkModuleParam, final Listening listeningParam) {
    // The order of these assignments matters: later lines read fields set by earlier ones. A field
    // read before its own assignment is still null, and the binding call would capture that null.
    this.contextProvider = ScopedProviders.singleton(NetworkClientBindings.provideClient(networkModuleParam));
    this.listenerSupplierProvider = ScopedProviders.singleton(NetworkBindings.provideRetrofit(networkModuleParam, this.contextProvider));
    this.listenerHandleProvider = new ListenerProvider(listeningParam);
    // This one provider feeds both the interceptor list behind httpInterfaceProvider and the
    // interceptor set inside menuProvider.
    this.interceptorProvider = LoggerBindings.provideLogger(networkModuleParam, this.listenerSupplierProvider, this.listenerHandleProvider);
    this.httpInterfaceProvider = ScopedProviders.singleton(CookieBindings.provideCookieJar(networkModuleParam,InterceptorBindings.provideInterceptors(networkModuleParam,this.interceptorProvider)));
    // The nested calls build providers that get no field of their own. The listener binding wraps
    // listenerHandleProvider, that result goes into the interceptor set, and the set goes with
    // listenerSupplierProvider into the service binding.
    this.menuProvider = ScopedProviders.singleton(ServiceBindings.provideService(networkModuleParam,ScopedProviders.singleton(InterceptorSetBindings.provideInterceptorSet(networkModuleParam,ScopedProviders.singleton(ListenerBindings.provideListener(networkModuleParam,this.listenerHandleProvider)),this.interceptorProvider,this.listenerSupplierProvider)),this.listenerSupplierProvider));
    // Reads httpInterfaceProvider and menuProvider, so both must be assigned above. The timeout
    // binding takes a proxy provider built from contextProvider plus a fresh
    // TimeoutFactory.create().
    this.loggerProvider = ScopedProviders.singleton(RequestBindings.provideRequest(networkModuleParam,RequestConfigFactory.create(this.httpInterfaceProvider,this.menuProvider,ScopedProviders.singleton(TimeoutBindings.provideTimeout(networkModuleParam,ScopedProviders.singleton(ProxyBindings.provideProxy(networkModuleParam,this.contextProvider)),TimeoutFactory.create())))));
    this.webViewConfigProvider = ScopedProviders.singleton(ServiceProviders.provideServiceFactory(serviceModuleParam, this.loggerProvider, this.listenerSupplierProvider));
    this.onDestroyProvider = ScopedProviders.singleton(ApiProviders.provideApi(serviceModuleParam));
    this.customViewProvider = ScopedProviders.singleton(HeaderProviders.provideHeaders( serviceModuleParam, this.listenerSupplierProvider));
    this.eventDataProvider = ScopedProviders.singleton(EventProviders.provideEventData( networkModuleParam));
    // Reads webViewConfigProvider and loggerProvider. retrofitProvider below reads this result
    // along with eventDataProvider and customViewProvider, so these assignments must keep their
    // order.
    this.httpClientProvider = ScopedProviders.singleton(SessionProviders.provideSession(serviceModuleParam, this.listenerSupplierProvider, this.webViewConfigProvider, this.loggerProvider));
    this.retrofitProvider = ScopedProviders.singleton(DispatcherProviders.provideDispatcher( serviceModuleParam, this.listenerSupplierProvider, this.eventDataProvider, this.webViewConfigProvider, this.customViewProvider, this.httpClientProvider));
    this.homeAsUpProvider = ScopedProviders.singleton(CacheProviders.provideCache( serviceModuleParam, this.listenerSupplierProvider));
    this.hideOnScrollProvider = ScopedProviders.singleton(SocketProviders.provideSocket( serviceModuleParam, this.loggerProvider, this.listenerSupplierProvider));
    this.cookieJarProvider = ScopedProviders.singleton(HeaderInterceptorProviders.provideHeaderInterceptor( serviceModuleParam));
    this.cacheProvider = ScopedProviders.singleton(StorageProviders.provideStorage( serviceModuleParam, this.loggerProvider, this.listenerSupplierProvider));
  }

  @Override
  public void injectMembers(Object factoryParam) {
    // The cast is unchecked, so passing anything other than a ServiceFactory fails with
    // ClassCastException before any field is set.
    inject((ServiceFactory) factoryParam);

  }

  public void inject(ServiceFactory factoryParam) {
    injectFactory(factoryParam);
  }

  /**
   * Sets eleven dependencies in a fixed order and returns the same instance it was given; inject
   * ignores that return value.
   */
  private ServiceFactory injectFactory(ServiceFactory factoryParam) {
    FactoryInjector.injectListenerSupplier(factoryParam, ScopedProviders.get(listenerSupplierProvider));
    FactoryInjector.injectLogger(factoryParam, ScopedProviders.get(loggerProvider));
    FactoryInjector.injectWebViewConfig(factoryParam, ScopedProviders.get(webViewConfigProvider));
    FactoryInjector.injectOnDestroy(factoryParam, ScopedProviders.get(onDestroyProvider));
    FactoryInjector.injectCustomView(factoryParam, ScopedProviders.get(customViewProvider));
    FactoryInjector.injectRetrofit(factoryParam, ScopedProviders.get(retrofitProvider));
    FactoryInjector.injectHomeAsUp(factoryParam, ScopedProviders.get(homeAsUpProvider));
    FactoryInjector.injectHideOnScroll(factoryParam, ScopedProviders.get(hideOnScrollProvider));
    FactoryInjector.injectCookieJar(factoryParam, ScopedProviders.get(cookieJarProvider));
    FactoryInjector.injectCache(factoryParam, ScopedProviders.get(cacheProvider));
    FactoryInjector.injectHttpClient(factoryParam, ScopedProviders.get(httpClientProvider));
    return factoryParam;
  }

  /**
   * Adapts Listening to Provider without caching: every get or create call asks Listening.create
   * for a new handle and passes it through BindingChecks.requireBinding.
   */
  static final class ListenerProvider implements Provider<ListenerHandle> {
    private final Listening listening;

    ListenerProvider(Listening listening) {
      this.listening = listening ;
    }

    @Override
    public ListenerHandle get() {
      return create();
    }

    public ListenerHandle create() {
      return BindingChecks.requireBinding(listening.create());
    }
  }

  /**
   * Each setter passes its argument through BindingChecks.requireNonNull, stores it and returns
   * this. Calls can therefore be chained in any order, and a second call to the same setter
   * replaces the earlier value.
   */
  static final class BuilderImpl implements MembersInjector.Builder {
    private ServiceModule serviceModule;

    private NetworkModule networkModule;

    private Listening listening;

    private BuilderImpl() {}

    @Override
    public MembersInjector.Builder networkModule(NetworkModule param) {
      return setNetworkModule(param);
    }

    @Override
    public MembersInjector.Builder serviceModule(ServiceModule param) {
      return setServiceModule(param);
    }

    @Override
    public MembersInjector.Builder listening(Listening param) {
      return setListening(param);
    }

    public BuilderImpl setListening(Listening param) {
      this.listening = BindingChecks.requireNonNull(param);
      return this;
    }

    public BuilderImpl setServiceModule(ServiceModule param) {
      this.serviceModule = BindingChecks.requireNonNull(param);
      return this;
    }

    public BuilderImpl setNetworkModule(NetworkModule param) {
      this.networkModule = BindingChecks.requireNonNull(param);
      return this;
    }

    @Override
    public MembersInjector build() {
      // Any input never set is still null when these checks run. The checks run in the order
      // listening, service module, network module, all before the constructor and therefore before
      // initialize.
      BindingChecks.requireBinding(listening, Listening.class);
      BindingChecks.requireBinding(serviceModule, ServiceModule.class);
      BindingChecks.requireBinding(networkModule, NetworkModule.class);
      return new ServiceComponentImpl(serviceModule, networkModule, listening);
    }
  }
}
