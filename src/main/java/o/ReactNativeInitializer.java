/*
 * Initializes React Native for the application. It collects native module classes and view manager
 * classes, then passes them, a bundle config and the new-architecture flag to
 * ReactNativeHostFactory. The resulting host is stored on the application and initialized eagerly.
 * It then makes React Native's HTTP client come from createOkHttpClient, registers the application
 * as a ReactMarker listener and attaches a lifecycle observer to the process lifecycle. When the
 * application already has a host delegate, nothing after the guard runs.
 */
package o;

import com.app.dream11.core.service.D11CorePlaneOkHttpDNSSelector;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.react.D11MqttModuleImpl;
import com.app.dream11.react.D11ReactJSIModuleImpl;
import com.app.dream11.react.D11ReactNativeAttributionModuleImpl;
import com.app.dream11.react.D11ReactStorageJSIModuleImpl;
import com.app.dream11.react.Dream11ReactBridge;
import com.app.dream11.react.NativeChatWindowViewGroupManager;
import com.app.dream11.react.NativeFragmentViewGroupManager;
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationManager;
import com.garmeza.react.bridge.NativeShimmerViewManager;
import com.garmeza.react.bridge.NewNativeShimmerViewManager;
import com.garmeza.react.countdowntimer.CountDownTimerManager;
import com.garmeza.react.dreamlist.DreamListCellManager;
import com.garmeza.react.dreamlist.DreamListConditionalManager;
import com.garmeza.react.dreamlist.DreamListManager;
import com.garmeza.react.fancodevideo.AlnerenVideoViewManager;
import com.garmeza.react.performancetracker.PerformanceTrackerViewManager;
import com.facebook.react.bridge.ReactMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.ProcessLifecycleOwner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Sets up React Native for the application.
 */
public final class ReactNativeInitializer {

    /**
     * Full React Native initialization sequence.
     *
     * @param dreamApplication the application instance
     */
    public static final void initReactNative(DreamApplication dreamApplication) {
        // The log runs before the guard, so it also appears on calls that return early.
        DebugLogger.log("inside initReactNative");
        // Idempotency: if already initialized, skip
        if (dreamApplication.getReactHostDelegate() != null) return;

        // 1. Build React Native packages list
        List<Class<?>> reactNativePackages = new ArrayList<>();
        reactNativePackages.add(Dream11ReactBridge.class);
        reactNativePackages.add(D11ReactNativeAttributionModuleImpl.class);
        reactNativePackages.add(D11ReactJSIModuleImpl.class);
        reactNativePackages.add(D11MqttModuleImpl.class);
        reactNativePackages.add(D11ReactStorageJSIModuleImpl.class);

        // Optional module, added only when available
        NativeModuleProvider provider = NativeModuleProvider.instance;
        // A null result leaves the package list with its five fixed entries.
        Class<?> optionalModule = NativeModuleProvider.getOptionalModuleClass();
        if (optionalModule != null) reactNativePackages.add(optionalModule);

        // 2. Build view managers list
        List<Class<?>> reactViewManagers = new ArrayList<>();
        reactViewManagers.add(NativeShimmerViewManager.class);
        reactViewManagers.add(NewNativeShimmerViewManager.class);
        reactViewManagers.add(CountDownTimerManager.class);
        reactViewManagers.add(PerformanceTrackerViewManager.class);
        reactViewManagers.add(AlnerenVideoViewManager.class);
        reactViewManagers.add(NativeFragmentViewGroupManager.class);
        reactViewManagers.add(NativeChatWindowViewGroupManager.class);
        reactViewManagers.add(DreamListManager.class);
        reactViewManagers.add(DreamListCellManager.class);
        reactViewManagers.add(DreamListConditionalManager.class);
        reactViewManagers.add(Dream11PagerAnimationManager.class);

        // 3. Create the React host via factory
        boolean isNewArchEnabled = dreamApplication.isNewArchEnabled();
        // The lists, bundle config, the literal false and isNewArchEnabled are passed by position,
        // so any change to the factory's parameter order must be matched here.
        com.facebook.react.ag$a reactNativeHost = ReactNativeHostFactory.create(
            dreamApplication,
            reactNativePackages,
            reactViewManagers,
            BundleConfigProvider.createBundleConfig("5.15.4", ".feature", "", false, 4),
            false,
            isNewArchEnabled
        );
        // The host is stored before the eager initialization chain runs, so the application keeps
        // it even if that chain throws.
        dreamApplication.setReactNativeHost(reactNativeHost);

        // 4. Initialize the host eagerly
        reactNativeHost.aj$a().HaptikSDK$d().Instrument();

        // 5. Route React Native's OkHttpClient creation through createOkHttpClient.
        ReactOkHttpSetup.setClientFactory(() -> createOkHttpClient(dreamApplication));

        // 6. Register ReactMarker listener and lifecycle observer
        ReactMarker.addListener(dreamApplication);
        // The observer is built from the application itself, cast to the host type, rather than
        // from the host created above.
        ReactLifecycleObserver reactLifecycleObserver = ReactNativeHostFactory.createLifecycleObserver((com.facebook.react.ag$a) dreamApplication);
        // ProcessLifecycleOwner reports app-wide foreground and background transitions, not
        // per-activity ones.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(reactLifecycleObserver);
        dreamApplication.setReactLifecycleObserver(reactLifecycleObserver);
    }

    /**
     * Creates OkHttpClient configured with the application's interceptors.
     */
    private static final OkHttpClient createOkHttpClient(DreamApplication dreamApplication) {
        // Every client gets 60-second connect, read and write timeouts, a PersistentCookieJar and
        // DNS resolution that orders IPv4 addresses first.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .cookieJar(new PersistentCookieJar())
                .dns(new D11CorePlaneOkHttpDNSSelector(D11CorePlaneOkHttpDNSSelector.IPvMode.IPV4_FIRST));

        // The flag is read from remote config on every client build, with false passed as the
        // default.
        boolean isUserLoggingEnabled = dreamApplication.getRemoteConfig().getBoolean("is_user_logging_enabled_db", false);
        if (isUserLoggingEnabled) {
            // As an application interceptor tagged "RN", it sees each call once, before OkHttp
            // follows redirects or retries.
            builder.addInterceptor((Interceptor) DebugLogger.createInterceptor("RN"));
        }

        if (dreamApplication.isNetworkInterceptorEnabled()) {
            // Network interceptors run for every request that goes to the network, including each
            // redirect hop. They see the headers OkHttp actually sends.
            builder.addNetworkInterceptor(NetworkInterceptorProvider.Companion.create());
        }

        // Each call builds a new client. Nothing here caches it, so caching is left to the
        // factory's caller.
        return builder.build();
    }
}
