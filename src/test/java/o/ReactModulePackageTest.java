/*
 * Reads the package list from the application's ReactNativeHost through reflection and collects
 * native module names and view manager names from the two package types it checks.
 * ReactModulePackage must contribute modules only and ScreensPackage view managers only. Both name
 * lists are compared in order, so reordering inside either package fails the test. Packages of any
 * other type are skipped.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's React host hands JS the monitoring bridge modules and the screens' view managers. */
@RunWith(RobolectricTestRunner.class)
public class ReactModulePackageTest {

    @SuppressWarnings("unchecked")
    @Test
    public void theHostRegistersTheMonitoringModulesAndScreenManagers() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        ReactNativeHost host = app.getReactNativeHost();
        // getPackages is protected on ReactNativeHost, so it is looked up there and opened with
        // setAccessible; invoking it still reaches the host's own override.
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        // A context built on the application is enough for the packages to create their modules
        // and managers here.
        ReactApplicationContext context = new ReactApplicationContext(app);

        List<String> names = new ArrayList<>();
        List<String> screens = new ArrayList<>();
        for (ReactPackage reactPackage : (List<ReactPackage>) getPackages.invoke(host)) {
            if (reactPackage instanceof ReactModulePackage) {
                for (NativeModule module : reactPackage.createNativeModules(context)) {
                    names.add(module.getName());
                }
                assertTrue(reactPackage.createViewManagers(context).isEmpty());
            } else if (reactPackage instanceof ScreensPackage) {
                assertTrue(reactPackage.createNativeModules(context).isEmpty());
                for (ViewManager manager : reactPackage.createViewManagers(context)) {
                    screens.add(manager.getName());
                }
            }
        }

        // The expected lists follow the order in which each package returns its entries.
        assertEquals(List.of("DdSdk", "DdLogs", "DdTrace", "DdRum"), names);
        assertEquals(List.of("RNSScreenContainer", "RNSScreen", "RNSScreenStack", "RNSScreenStackHeaderConfig",
                "RNSScreenStackHeaderSubview", "RNSSearchBar"), screens);
    }
}
