/*
 * Static entry points for React screens: start and startTransparent launch activities from intents
 * built by their companions, and a weak reference to the current activity backs finishActivity and
 * isTaskRoot. Permission-result and activity-result listeners sit in static fields for other code
 * to fetch, while createHost and createDelegate build the React host and lifecycle delegate. All
 * state is static and shared by every caller; setCurrentActivity must be called before
 * finishActivity or isTaskRoot can act on an activity.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.garmeza.react.D11ReactActivity;
import com.garmeza.react.D11ReactTransparentActivity;
import com.garmeza.react.ReactLifecycleDelegateImpl;
import com.facebook.react.ag$a;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;

import shared.LaunchParams;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ReactNativeHelper {
    public static final ReactNativeHelper INSTANCE = new ReactNativeHelper();
    private static final String MODULE_NAME = "d11_react_native";

    /**
     * Weak so an activity can be collected; it starts as an empty reference, so get() returns null
     * rather than the field itself being null.
     */
    private static WeakReference<Activity> currentActivity;
    /**
     * Both listeners stay null until their setters run, and their getters return null before that.
     */
    private static TriFunction<? super Integer, ? super String[], ? super int[], VoidResult> permissionsResultListener;
    private static TriFunction<? super Integer, ? super Integer, ? super Intent, VoidResult> activityResultListener;

    static {
        new WeakReference<>(null);
        currentActivity = new WeakReference<>(null);
        // Runs once, when this class is first initialized.
        ArrayListFactory.init();
    }

    private ReactNativeHelper() {
    }

    public static String getModuleName() {
        return MODULE_NAME;
    }

    /**
     * A null context returns without starting anything.
     */
    public static final void start(Context context, LaunchParams reactConfig, int requestCode) {
        if (context == null)
            return;
        // The request code goes to createIntent; the activity itself is launched with
        // startActivity, not for a result.
        Intent intent = D11ReactActivity.Companion.createIntent(context, reactConfig, requestCode);
        context.startActivity(intent);
    }

    public static TriFunction<Integer, String[], int[], VoidResult> getPermissionsResultListener() {
        // Unchecked cast from the wildcard type that the setter accepts.
        return (TriFunction<Integer, String[], int[], VoidResult>) permissionsResultListener;
    }

    public static void setPermissionsResultListener(TriFunction<? super Integer, ? super String[], ? super int[], VoidResult> c) {
        NullChecks.checkNotNullParameter(c, "c");

        permissionsResultListener = c;
    }

    public static TriFunction<Integer, Integer, Intent, VoidResult> getActivityResultListener() {
        return (TriFunction<Integer, Integer, Intent, VoidResult>) activityResultListener;
    }

    public static void setActivityResultListener(TriFunction<? super Integer, ? super Integer, ? super Intent, VoidResult> c) {
        NullChecks.checkNotNullParameter(c, "c");

        activityResultListener = c;
    }

    public static final void initReact(Application application, List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules, String appVersion) {
        NullChecks.checkNotNullParameter(application, "application");
        NullChecks.checkNotNullParameter(nativeModules, "nativeModules");
        NullChecks.checkNotNullParameter(appVersion, "appVersion");
        if (!(application instanceof ag$a)) {
            application = null;
        }
        new WeakReference<>((ag$a) application);
    }

    /**
     * Runs initReact with the same application, modules and version, then builds an AppReactHost
     * that also receives the view managers and both debug flags.
     */
    public static final ag$a createHost(Application application,
                                        List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules,
                                        List<? extends Class<? extends ViewManager<?, ?>>> nativeViewManagers,
                                        String appVersion, boolean debugFlavour,
                                        boolean debuggerEnabled) {

        NullChecks.checkNotNullParameter(application, "application");
        NullChecks.checkNotNullParameter(nativeModules, "nativeModules");
        NullChecks.checkNotNullParameter(nativeViewManagers, "nativeViewManagers");
        NullChecks.checkNotNullParameter(appVersion, "appVersion");

        initReact(application, nativeModules, appVersion);
        return (ag$a) new AppReactHost(
                application, nativeModules, nativeViewManagers, debugFlavour, debuggerEnabled);
    }

    public static void finishActivity() {
        Activity activity = currentActivity.get();
        if (activity != null) {
            // finish is posted to the main looper so it runs on the UI thread whatever thread
            // calls; the activity captured now is the one finished, even if setCurrentActivity
            // changes it meanwhile.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    Activity target = activity;
                    // Activities that are not AppCompatActivity are left running.
                    if (!(target instanceof AppCompatActivity)) {
                        target = null;
                    }
                    AppCompatActivity appCompat = (AppCompatActivity) target;
                    if (appCompat != null) {
                        appCompat.finish();
                    }
                }
            });
        }
    }

    public static boolean isTaskRoot() {
        Object target = currentActivity.get();
        if (!(target instanceof AppCompatActivity)) {
            target = null;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) target;
        // False when no activity is held, it has been collected, or it is not an
        // AppCompatActivity.
        return appCompatActivity != null ? appCompatActivity.isTaskRoot() : false;
    }

    public static final void startTransparent(Context context, LaunchParams reactConfig) {
        if (context == null)
            return;
        // Unlike start, no request code is passed.
        Intent intent = D11ReactTransparentActivity.Companion.createIntent(context, reactConfig);
        context.startActivity(intent);
    }

    public static void setCurrentActivity(Activity activity) {
        // Passing null clears the current activity while leaving the field non-null.
        currentActivity = new WeakReference<>(activity);
    }

    public static final ReactLifecycleDelegate createDelegate(ag$a app) {
        NullChecks.checkNotNullParameter(app, "app");
        return (ReactLifecycleDelegate) (new ReactLifecycleDelegateImpl(app));
    }

}
