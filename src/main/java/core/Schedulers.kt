/*
 * Each get() asks WorkerSchedulers or UiSchedulers afresh; the objects hold no state of their own.
 */
package core

import io.reactivex.Scheduler

/** The kit's clients' names for its subscriptions bag and its two schedulers. */
typealias DisposableBag = SubscriptionBag

object BackgroundScheduler {
    fun get(): Scheduler = WorkerSchedulers.io()
}

object MainThreadScheduler {
    fun get(): Scheduler = UiSchedulers.mainThread()
}
