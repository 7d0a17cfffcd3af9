/*
 * Only logs the package name at info level; no other setup runs in that process.
 */
package o;

import android.app.Application;
import android.util.Log;

/**
 * Start of the push process: that process only receives pushes and sets up nothing of the app.
 */
public final class AnyRes {
    private AnyRes() {
    }

    public static void $values(Application application) {
        Log.i("AnyRes", "push process of " + application.getPackageName() + " started");
    }
}
