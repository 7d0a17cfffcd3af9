/*
 * Subscribers get a Unit item that carries no data, only the signal to re-read.
 */
package shared

import io.reactivex.Observable

/** A source of colour-state changes: each applied change reaches its subscribers, which re-read their colours. */
interface ColorStateSource {
    fun applyChanges()

    fun subscribeChanges(): Observable<Unit>
}
