/*
 * Lifecycle callbacks raise the count on start, lower it on stop, and track the resumed activity
 * through a weak reference. getInstance keeps one counter per application and registers it with
 * that application's lifecycle. Counting starts at registration, not at app launch.
 */
package com.instabug.library.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.instabug.library.Instabug
import java.lang.ref.WeakReference

/**
 * Counts the app's started activities and remembers the one last resumed. It registers itself
 * with the kit's application when first asked for, and counts from then on.
 */
class ActivityCounter private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Volatile, so other threads such as CoreSessionDataProvider's callers read the latest count;
     * only this class changes it.
     */
    @Volatile
    var count: Int = 0
        private set

    /**
     * Weak, so a remembered activity can still be garbage collected; currentActivity is then null.
     */
    private var resumed: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = resumed?.get()

    override fun onActivityStarted(activity: Activity) {
        count++
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared only when the paused activity is the remembered one, so a late pause of an older
        // activity does not drop a newer resume.
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityStopped(activity: Activity) {
        // Kept from going below zero, because an activity started before registration still sends
        // its stop: count 0, then a stop, leaves 0.
        if (count > 0) count--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        private var instance: ActivityCounter? = null
        private var application: Application? = null

        /**
         * The counter of the kit's current application; a new application gets a new counter.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): ActivityCounter {
            val current = Instabug.getApplicationContext() as? Application
            // Without a context the existing counter is kept; with a different application a new
            // one is built.
            instance?.let { if (current == null || current === application) return it }
            val counter = ActivityCounter()
            // With no application the counter is neither registered nor stored, so each such call
            // returns a fresh counter at zero.
            current?.let {
                it.registerActivityLifecycleCallbacks(counter)
                instance = counter
                application = it
            }
            return counter
        }
    }
}
