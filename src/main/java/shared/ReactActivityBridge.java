/*
 * Holds, in static fields, what the React activities share with the rest of the app. A resumed
 * activity records itself, and others fetch it with getCurrentActivity. There is one slot each for
 * a permission-result listener and an activity-result listener; setting a listener replaces the
 * previous one, and until one is set, the getters return null.
 */
package shared;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * What the React activities share with the rest of the app: the JS app's component name, the
 * activity now showing React, and the one listener for permission results and activity results.
 */
public final class ReactActivityBridge {
    private static final String MAIN_COMPONENT_NAME = "d11_react_native";
    /**
     * A weak reference, so a finished activity can still be garbage-collected while it is stored
     * here.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * Returns NoResult because a TriFunction must return a value.
     */
    private static TriFunction<Integer, String[], int[], NoResult> permissionResultListener;
    private static TriFunction<Integer, Integer, Intent, NoResult> activityResultListener;

    private ReactActivityBridge() {
    }

    public static String getMainComponentName() {
        return MAIN_COMPONENT_NAME;
    }

    public static void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /**
     * Null before any activity has resumed, or after the last one recorded has been collected.
     */
    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static TriFunction<Integer, String[], int[], NoResult> getPermissionResultListener() {
        return permissionResultListener;
    }

    public static void setPermissionResultListener(TriFunction<Integer, String[], int[], NoResult> listener) {
        permissionResultListener = listener;
    }

    public static TriFunction<Integer, Integer, Intent, NoResult> getActivityResultListener() {
        return activityResultListener;
    }

    public static void setActivityResultListener(TriFunction<Integer, Integer, Intent, NoResult> listener) {
        activityResultListener = listener;
    }
}
