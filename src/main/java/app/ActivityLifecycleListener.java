/*
 * Listener with one callback for an activity's creation and another for its destruction, typed by
 * the activity class.
 */
package app;

import android.app.Activity;

public interface ActivityLifecycleListener<T extends Activity> {
    void onCreate(T activity);

    void onDestroy(T activity);
}
