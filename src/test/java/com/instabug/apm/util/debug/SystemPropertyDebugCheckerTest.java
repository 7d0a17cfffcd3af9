/*
 * Checks SystemPropertyDebugChecker, which compares the debug-app system property with the app's
 * package name. The test sets the property through android.os.SystemProperties, a hidden class
 * reached by reflection, which Robolectric implements in the test runtime.
 */
package com.instabug.apm.util.debug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.instabug.library.util.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app counts as the debug app only when the "debug.instabug.apm.app" system property names
 * its package.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemPropertyDebugCheckerTest {

    /**
     * Reflection is needed because SystemProperties is not part of the public Android API.
     */
    private static void setProperty(String value) throws Exception {
        Class.forName("android.os.SystemProperties").getMethod("set", String.class, String.class)
                .invoke(null, "debug.instabug.apm.app", value);
    }

    @Test
    public void onlyThePackageNamedByThePropertyIsTheDebugApp() throws Exception {
        // The checker needs the application context to learn the package name it compares against.
        new ContextHolder(RuntimeEnvironment.getApplication());
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        setProperty("some.other.app");
        // A property naming a different package means this is not the debug app.
        assertFalse(new SystemPropertyDebugChecker().isInstabugDebugApp());
        setProperty(packageName);
        assertTrue(new SystemPropertyDebugChecker().isInstabugDebugApp());
        // The property is overwritten at the end so this package name is not left set for other
        // tests in the same process.
        setProperty("");
    }
}
