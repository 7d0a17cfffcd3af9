/*
 * executeOnResume is the entry point, and the lifecycle is touched only on the main thread,
 * because observers of the process lifecycle must be added there.
 */
package o

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Runs UI work on the main thread once the app is in the foreground: at once when the process
 * lifecycle is already resumed (posted to the main thread when called from another), else at its
 * next ON_RESUME.
 */
object LifecycleExecutor {
    @JvmStatic
    fun executeOnResume(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runWhenResumed(block)
        } else {
            Handler(Looper.getMainLooper()).post { runWhenResumed(block) }
        }
    }

    private fun runWhenResumed(block: () -> Unit) {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            block()
        } else {
            // Each call that has to wait adds its own observer, so every block queued before a
            // resume runs at that ON_RESUME.
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // The observer is removed before the block runs, so the block runs once
                        // and not on every later resume.
                        lifecycle.removeObserver(this)
                        block()
                    }
                }
            })
        }
    }
}
