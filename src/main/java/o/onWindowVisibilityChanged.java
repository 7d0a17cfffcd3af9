package o;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.react.D11MqttModuleImpl;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.getSignupData;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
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
                return application.isDebugMode();
            }

            @Override
            protected List<ReactPackage> getPackages() {
                return Arrays.<ReactPackage>asList(new MainReactPackage(), new ReactPackage() {
                    // The app's own native modules.
                    @Override
                    public List<NativeModule> createNativeModules(ReactApplicationContext context) {
                        return Collections.<NativeModule>singletonList(new D11MqttModuleImpl(context));
                    }

                    @Override
                    public List<ViewManager> createViewManagers(ReactApplicationContext context) {
                        return Collections.emptyList();
                    }
                });
            }
        };
        application.setReactHostDelegate(() -> host);
    }
}
