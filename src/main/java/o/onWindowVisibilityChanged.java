/*
 * Builds the React Native host and gives it to the application as a delegate. The host turns on
 * developer support only while the application is in debug mode. Its package list joins React
 * Native's main package, two library packages and one inline package that creates the app's native
 * modules and view managers. The delegate returns that same host every time it is asked.
 */
package o;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.react.D11MqttModuleImpl;
import com.app.dream11.react.D11ReactNativeAttributionModuleImpl;
import com.app.dream11.react.D11ReactStorageJSIModuleImpl;
import com.app.dream11.react.Dream11ReactBridge;
import com.app.dream11.react.NativeChatWindowViewGroupManager;
import com.app.dream11.react.NativeFragmentViewGroupManager;
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationManager;
import com.evnora.EvnoRaModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.getSignupData;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.garmeza.react.bridge.NativeShimmerViewManager;
import com.garmeza.react.fancodevideo.AlnerenVideoViewManager;
import com.garmeza.react.bridge.NewNativeShimmerViewManager;
import com.garmeza.react.countdowntimer.CountDownTimerManager;
import com.garmeza.react.dreamlist.DreamListCellManager;
import com.garmeza.react.dreamlist.DreamListConditionalManager;
import com.garmeza.react.dreamlist.DreamListManager;
import com.ixtelin.reactnativesdk.plugins.rtm.RNIxtelinRTMModule;
import com.quatelio.QuateLioModule;
import com.zensavel.ZensaVelModule;

import java.util.Arrays;
import java.util.List;

/**
 * Builds the app's React host delegate and hands it to the application.
 */
public final class onWindowVisibilityChanged {
    private onWindowVisibilityChanged() {
    }

    /**
     * The host runs the JS bundle "index.android.bundle" with React Native's main package and the
     * app's own modules; developer support follows the app's debug mode.
     */
    public static void Instrument(final DreamApplication application) {
        final getSignupData host = new getSignupData(application) {
            @Override
            public boolean getUseDeveloperSupport() {
                // The debug mode is read on each call rather than stored, so the answer follows
                // the application's current debug mode.
                return application.isDebugMode();
            }

            @Override
            protected List<ReactPackage> getPackages() {
                // Arrays.asList gives a fixed-size list, so a caller that tries to add or remove
                // packages gets UnsupportedOperationException. The inline package comes last.
                return Arrays.<ReactPackage>asList(new MainReactPackage(), new ReactModulePackage(), new ScreensPackage(),
                        new ReactPackage() {
                    // The app's own native modules and view managers.
                    @Override
                    public List<NativeModule> createNativeModules(ReactApplicationContext context) {
                        // Eight new modules are created on every call, all given the same React
                        // application context, so nothing here is shared between contexts.
                        return Arrays.<NativeModule>asList(new D11MqttModuleImpl(context),
                                new D11ReactStorageJSIModuleImpl(context), new Dream11ReactBridge(context),
                                new D11ReactNativeAttributionModuleImpl(context),
                                new QuateLioModule(context), new ZensaVelModule(context),
                                new EvnoRaModule(context), new RNIxtelinRTMModule(context));
                    }

                    @Override
                    public List<ViewManager> createViewManagers(ReactApplicationContext context) {
                        // Like the modules, the ten view managers are created fresh on each call
                        // with the given context, in a fixed order.
                        return Arrays.<ViewManager>asList(new NativeShimmerViewManager(context),
                                new NewNativeShimmerViewManager(context), new CountDownTimerManager(context),
                                new DreamListManager(context), new DreamListCellManager(context),
                                new DreamListConditionalManager(context),
                                new NativeFragmentViewGroupManager(context),
                                new NativeChatWindowViewGroupManager(context),
                                new Dream11PagerAnimationManager(context), new AlnerenVideoViewManager(context));
                    }
                });
            }
        };
        // The lambda captures host, so every caller of the delegate shares the one host built
        // above. Calling Instrument again builds a second host.
        application.setReactHostDelegate(() -> host);
    }
}
