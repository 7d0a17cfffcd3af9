/*
 * Adds to Refreshable an observable that subscribers watch for refreshes.
 */
package shared

import io.reactivex.Observable
import o.Refreshable

/** Tells its subscribers to reload their state each time it is refreshed. */
interface Keyframe : Refreshable {
    fun subscribeRefresh(): Observable<Unit>
}
