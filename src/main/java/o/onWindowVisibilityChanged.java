package o;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.ReactPackage;
import com.facebook.react.getSignupData;
import com.facebook.react.shell.MainReactPackage;

import java.util.Collections;
import java.util.List;

/**
 * Builds the app's React host delegate and hands it to the application.
 */
public final class onWindowVisibilityChanged {
    private onWindowVisibilityChanged() {
    }

    /**
     * The host runs the JS bundle "index.android.bundle" with React Native's main package;
     * developer support follows the app's debug mode.
     */
    public static void Instrument(final DreamApplication application) {
        final getSignupData host = new getSignupData(application) {
            @Override
            public boolean getUseDeveloperSupport() {
                return application.isDebugMode();
            }

            @Override
            protected List<ReactPackage> getPackages() {
                return Collections.<ReactPackage>singletonList(new MainReactPackage());
            }
        };
        application.setReactHostDelegate(() -> host);
    }
}
