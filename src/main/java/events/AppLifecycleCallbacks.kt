/*
 * Counts started activities so that subclasses hear once when the count rises from zero and once
 * when it falls back to zero, and sets state before each of those calls.
 */
package events

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tells when the first activity starts (state 2, foreground) and the last one stops (state 1, background). */
abstract class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    abstract var state: Int
    private var started = 0

    abstract fun onApplicationInForeground()

    abstract fun onApplicationInBackground()

    override fun onActivityStarted(activity: Activity) {
        // Only the step from 0 to 1 reports foreground: A starts (1, foreground), B starts (2,
        // nothing), A stops (1, nothing), B stops (0, background).
        if (++started == 1) {
            state = 2
            onApplicationInForeground()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // The started > 0 guard keeps a stop with no matching start from driving the count below
        // zero.
        if (started > 0 && --started == 0) {
            state = 1
            onApplicationInBackground()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
