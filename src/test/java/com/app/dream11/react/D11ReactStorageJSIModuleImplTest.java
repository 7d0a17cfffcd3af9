/*
 * Tests the key-value storage native module exactly as the app's React host registers it, not as a
 * hand-built instance. The lookup reflects into the host's package list and skips React Native's
 * own package. It asks each remaining package for its native modules and keeps the storage one.
 * Other modules that listen for lifecycle events are told the host is gone, so they stop
 * listening. The tests write typed values, read them back with defaults, remove keys and show that
 * a number that fails to parse leaves the old value in place.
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
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class D11ReactStorageJSIModuleImplTest {
    private final DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
    private final ReactApplicationContext context = new ReactApplicationContext(app);

    @SuppressWarnings("unchecked")
    private List<ReactPackage> appPackages() throws Exception {
        ReactNativeHost host = app.getReactNativeHost();
        // getPackages is protected on ReactNativeHost, so it is reached by reflection. Invoking
        // the base class's declared method still runs the application's override, so the list is
        // the app's real package list.
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        List<ReactPackage> own = new ArrayList<>();
        // The cast is unchecked because Method.invoke returns Object; a package list of another
        // element type would only fail later, inside the loop.
        for (ReactPackage reactPackage : (List<ReactPackage>) getPackages.invoke(host)) {
            if (!(reactPackage instanceof TurboReactPackage)) {
                own.add(reactPackage); // not React Native's own package, which serves modules by name
            }
        }
        return own;
    }

    private D11ReactStorageJSIModuleImpl storageModule() throws Exception {
        // Stays null if no package creates a storage module; if several do, the last one seen
        // wins.
        D11ReactStorageJSIModuleImpl module = null;
        for (ReactPackage reactPackage : appPackages()) {
            // Every package builds its modules against the same React context held in the field
            // above.
            for (NativeModule candidate : reactPackage.createNativeModules(context)) {
                if (candidate instanceof D11ReactStorageJSIModuleImpl) {
                    module = (D11ReactStorageJSIModuleImpl) candidate;
                } else if (candidate instanceof LifecycleEventListener) {
                    ((LifecycleEventListener) candidate).onHostDestroy();
                }
            }
        }
        // Fails the test here, with no module to call, when the host registers no storage module
        // at all.
        assertNotNull(module);
        return module;
    }

    @Test
    public void jsReadsBackWhatItStoresThroughTheHostsStorageModule() throws Exception {
        D11ReactStorageJSIModuleImpl module = storageModule();
        // This name is the one JavaScript uses to look the module up, so changing it breaks the JS
        // side.
        assertEquals("D11StorageJSIModule", module.getName());
        // No JS runtime runs here, so the JSI bindings are not installed and JS may retry.
        assertFalse(module.installStorageJSIModule());

        module.setValue("coins", "number", "42");
        module.setValue("wallet", "number", "3000000000"); // above Int.MAX_VALUE: kept as a long
        module.setValue("seen", "boolean", "true");
        module.setValue("name", "string", "Ann");
        // Numbers come back as strings: "42" is stored and "42" is read, and the wallet value
        // shows that 3000000000 is not cut down to int range.
        assertEquals("42", module.getValue("coins", "number", "0"));
        assertEquals("3000000000", module.getValue("wallet", "number", "0"));
        // The boolean comes back as a Boolean, not the string "true"; assertEquals compares it
        // with the autoboxed Boolean.TRUE.
        assertEquals(true, module.getValue("seen", "boolean", "false"));
        assertEquals("Ann", module.getValue("name", "string", "none"));

        module.removeKey("name");
        // Once the key is removed, the caller's default "none" is returned instead of the old
        // "Ann".
        assertEquals("none", module.getValue("name", "string", "none"));
        module.removeAll();
        assertEquals("7", module.getValue("coins", "number", "7"));
        // coins is already gone after removeAll, so this line shows only that a type other than
        // number, boolean or string still yields the default and does not throw.
        assertEquals("unknown", module.getValue("coins", "date", "unknown"));
    }

    @Test
    public void aNumberThatDoesNotParseIsDroppedAndTheOldValueStays() throws Exception {
        D11ReactStorageJSIModuleImpl module = storageModule();
        module.setValue("coins", "number", "42");
        // "forty" does not parse as a number, so the write is dropped and the next read still sees
        // "42".
        module.setValue("coins", "number", "forty");
        assertEquals("42", module.getValue("coins", "number", "0"));
    }
}
