/*
 * Forwards the map to the callback only while the soft reference still holds it.
 */
package o

import com.dream.sports.events.IEventCallback
import java.lang.ref.SoftReference

internal class SendEventToCallbackLambda(
    val iEventCallback: SoftReference<IEventCallback>?,
    val map: HashMap<String, Event>
) {
    fun invoke() {
        iEventCallback?.get()?.sendEventToDestinations(map)
    }
}
