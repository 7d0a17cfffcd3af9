package com.instabug.apm.util.debug;

import android.content.Context;

import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.apm.logger.internal.ApmLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads a system property to decide whether the running app is the one marked for debug checks.
 */
public class SystemPropertyDebugChecker implements DebugChecker {
    private Context context = ApmServiceLocator.getContext();
    private ApmLogger logger = ApmServiceLocator.getApmLogger();

    /**
     * get System property value
     *
     * @param propertyName : name of property to get its value
     * @return System property value as string
     */
    public String getSystemProperty(String propertyName) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; each
            // lookup failure is logged and the method returns null.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            try {
                Method getMethod = systemProperties.getDeclaredMethod("get", String.class);
                try {
                    return (String) getMethod.invoke(null, propertyName);
                } catch (IllegalAccessException e) {
                    // this error happens when we try to invoke the method without access to it
                    logger.logError(e.getMessage() != null ? e.getMessage() : "", e);
                } catch (InvocationTargetException e) {
                    // this error happens when we try to call invoke the method but it throws exception
                    logger.logError(e.getMessage() != null ? e.getMessage() : "", e);
                }
            } catch (NoSuchMethodException e) {
                logger.logError(e.getMessage() != null ? e.getMessage() : "", e);
            }
        } catch (ClassNotFoundException e) {
            logger.logError(e.getMessage() != null ? e.getMessage() : "", e);
        }
        // Null when reflection fails at any step, so callers must treat null as "property
        // unavailable".
        return null;
    }

    /**
     * check if current running application is the one registered in the debug system property
     *
     * @return true if the running application is application registered here with debug property
     */
    @Override
    public boolean isInstabugDebugApp() {
        // Stays empty when there is no context, and an empty name never counts as a match.
        String packageName = "";

        // get current package name of the application
        if (context != null) {
            packageName = context.getApplicationContext().getPackageName();
        }

        // get registered package that has debug configuration
        String registeredPackage = getSystemProperty("debug.instabug.apm.app");

        // compare package names
        return !packageName.isEmpty() && packageName.equals(registeredPackage);
    }
}
