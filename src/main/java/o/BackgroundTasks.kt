/*
 * A top-level Kotlin helper that takes a plain lambda; the call returns at once.
 */
package o

import io.reactivex.schedulers.Schedulers

/** Runs the task once on the io scheduler, off the calling thread. */
fun runInBackground(task: () -> Unit) {
    Schedulers.io().scheduleDirect { task() }
}
