package com.instabug.library.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.instabug.library.Instabug
import java.lang.ref.WeakReference

/**
 * Counts the app's started activities and remembers the one last resumed. It registers itself
 * with the application when first asked for, and counts from then on.
 */
class ActivityCounter private constructor() : Application.ActivityLifecycleCallbacks {

    @Volatile
    var count: Int = 0
        private set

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
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityStopped(activity: Activity) {
        if (count > 0) count--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        private var instance: ActivityCounter? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ActivityCounter {
            instance?.let { return it }
            val counter = ActivityCounter()
            (Instabug.getApplicationContext() as? Application)?.let {
                it.registerActivityLifecycleCallbacks(counter)
                instance = counter
            }
            return counter
        }
    }
}
