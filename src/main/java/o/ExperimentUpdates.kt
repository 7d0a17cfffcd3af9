/*
 * A shared PublishSubject. dispatch sends Unit instead of null because RxJava rejects null items,
 * and subscribers that join late miss earlier updates.
 */
package o

import io.reactivex.subjects.PublishSubject

/** Announces that fetched experiments have landed; the experiment is null when all may have changed. */
internal object ExperimentUpdates {
    val updates: PublishSubject<Any> = PublishSubject.create()

    fun dispatch(experiment: Experiment?) {
        updates.onNext(experiment ?: Unit)
    }
}
