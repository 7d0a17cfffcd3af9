/*
 * Finds D11MqttModuleImpl the way the app's React host builds it. It calls the host's non-public
 * getPackages through reflection and asks each non-Turbo package for its native modules on a fresh
 * ReactApplicationContext. It then checks the module's JS name, that JSI install reports false
 * without a JS runtime, and that a newly created client reports DISCONNECTED.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class D11MqttModuleImplTest {
    @SuppressWarnings("unchecked")
    @Test
    public void theAppsReactHostServesTheMqttModuleToJs() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        ReactNativeHost host = app.getReactNativeHost();
        // The method is looked up on ReactNativeHost itself but invoked on the app's host, so the
        // app's override is what runs.
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        ReactApplicationContext context = new ReactApplicationContext(app);

        // Stays null if no package builds the module, which fails assertNotNull below; if several
        // packages build one, the last match wins.
        D11MqttModuleImpl module = null;
        for (ReactPackage reactPackage : (List<ReactPackage>) getPackages.invoke(host)) {
            if (reactPackage instanceof TurboReactPackage) {
                continue; // React Native's own package, which hands out modules by name.
            }
            for (NativeModule candidate : reactPackage.createNativeModules(context)) {
                if (candidate instanceof D11MqttModuleImpl) {
                    module = (D11MqttModuleImpl) candidate;
                } else if (candidate instanceof LifecycleEventListener) {
                    // The other modules listen to app-wide events; let them go again.
                    ((LifecycleEventListener) candidate).onHostDestroy();
                }
            }
        }

        assertNotNull(module);
        assertEquals("D11MqttModule", module.getName());
        // No JS runtime is running here, so the JSI bindings are not installed and JS may retry.
        assertFalse(module.installJSIModule());
        // Creating a client does not connect it, so the status read straight after is
        // DISCONNECTED; the client is then removed so none is left registered.
        module.createMqtt("client-1", "127.0.0.1", 1883);
        assertEquals("DISCONNECTED", module.getConnectionStatusMqtt("client-1"));
        module.removeMqtt("client-1");
    }
}
