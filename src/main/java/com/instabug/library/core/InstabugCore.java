/*
 * Static entry points that features call for shared state: error reporting, the running session
 * and the V3 setting, foreground status from the started-activity count, the locale, and a
 * readiness filter for stored sessions. Each getter reads its source afresh at call time and keeps
 * nothing, apart from the one stored filter.
 */
package com.instabug.library.core;

import android.app.Activity;
import android.content.Context;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.model.common.Session;
import com.instabug.library.sessionV3.configurations.SessionConfiguration;
import com.instabug.library.sessionV3.manager.SessionStateManager;

import com.instabug.library.tracking.ActivityCounter;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Core services the kit's features share.
 */
public class InstabugCore {

    private InstabugCore() {
    }

    /**
     * Only forwards to IBGDiagnostics, which logs the message and the throwable under its own tag.
     */
    public static void reportError(Throwable throwable, String message) {
        IBGDiagnostics.reportNonFatal(throwable, message);
    }

    /**
     * The running session, or null between sessions.
     */
    public static Session getRunningSession() {
        return SessionStateManager.instance.getSession();
    }

    /**
     * Whether the kit's V3 sessions are on (the stored session setting).
     */
    public static boolean isV3SessionEnabled() {
        return SessionConfiguration.INSTANCE.isSessionsEnabled();
    }

    /**
     * Whether any of the app's activities is started.
     */
    public static boolean isAppOnForeground() {
        // Uses the same count as getStartedActivitiesCount; for example a count of 1 gives true
        // and 0 gives false.
        return ActivityCounter.getInstance().getCount() > 0;
    }

    public static int getStartedActivitiesCount() {
        return ActivityCounter.getInstance().getCount();
    }

    /**
     * Whether a screen of the kit covers the app's screen.
     */
    public static boolean isForegroundBusy() {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
        // A null target activity counts as not busy. Otherwise the class name prefix decides, so
        // an app activity in another package gives false.
        return activity != null && activity.getClass().getName().startsWith("com.instabug.");
    }

    public static Locale getLocale(Context context) {
        // Without a context the JVM default locale is used; otherwise the locale comes from the
        // context's current resource configuration.
        if (context == null) {
            return Locale.getDefault();
        }
        return context.getResources().getConfiguration().locale;
    }

    private static Function1<List<String>, List<String>> sessionDataReadiness;

    /**
     * Tells the V3 sessions which stored sessions have all their data in, by a filter of their ids.
     */
    public static void notifyV3SessionDataReadiness(Function1<List<String>, List<String>> filter) {
        // Replaces any earlier filter; only the latest one is held.
        sessionDataReadiness = filter;
    }
}
