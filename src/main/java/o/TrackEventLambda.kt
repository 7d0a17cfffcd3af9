/*
 * Deferred action that, when invoked, builds a NewEvents from the name and category, fills it from
 * the properties lambda, and passes it to the tracker's trackEvent.
 */
package o

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import java.io.Serializable

internal class TrackEventLambda(
    private val callback: BaseTracker,
    private val name: String,
    private val category: EventCategory,
    private val properties: (MutableMap<String, Serializable>) -> Unit,
    ) : () -> Unit {
        override fun invoke() {
            callback.trackEvent(
                NewEvents(name, category).also { event ->
                    val propertiesMap: MutableMap<String, Serializable> = HashMap()
                    // A new map is made on every invoke, so entries never carry over between
                    // calls.
                    properties.invoke(propertiesMap)
                    propertiesMap.forEach { (key, value) -> event.addProperty(key, value) }
                },
            )
        }
    }
