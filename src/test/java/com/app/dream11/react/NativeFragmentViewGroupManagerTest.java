/*
 * Checks that the native-fragment view manager the app's React host registers creates an empty
 * container. It gets the host's packages through the protected getPackages by reflection, skips
 * React Native's own package and scans every other package's view managers for the manager. It
 * then asserts the name JavaScript uses for the view and builds a view with a themed context made
 * from the React context and the application.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeFragmentViewGroupManagerTest {
    @SuppressWarnings("unchecked")
    @Test
    public void theHostsNativeFragmentViewManagerCreatesAnEmptyContainerForANativeScreen() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        ReactApplicationContext context = new ReactApplicationContext(app);
        ReactNativeHost host = app.getReactNativeHost();
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        NativeFragmentViewGroupManager manager = null;
        // Every package except React Native's own creates its view managers against the same React
        // context.
        for (ReactPackage reactPackage : (List<ReactPackage>) getPackages.invoke(host)) {
            if (reactPackage instanceof TurboReactPackage) {
                continue; // React Native's own package
            }
            for (ViewManager candidate : reactPackage.createViewManagers(context)) {
                // The exact class is compared, not instanceof, so a subclass of this manager
                // registered in the same packages cannot be picked up by mistake.
                if (candidate.getClass() == NativeFragmentViewGroupManager.class) {
                    manager = (NativeFragmentViewGroupManager) candidate;
                }
            }
        }
        // Fails here when the host registers no manager of exactly this class.
        assertNotNull(manager);
        assertEquals("NativeFragmentView", manager.getName());
        NativeFrameLayout view = manager.createViewInstance(new ThemedReactContext(context, app));
        // No child is added when the container is created.
        assertEquals(0, view.getChildCount());
    }
}
