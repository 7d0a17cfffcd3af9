/*
 * Deferred action that builds a NewEvents from the name and category, copies the entries the
 * properties lambda puts into a fresh map, and hands the event to a new EventDispatcher.
 */
package o

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import java.io.Serializable

internal class TrackPropertiesLambda(
    private val name: String,
    private val category: EventCategory,
    private val properties: (MutableMap<String, Serializable>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        EventDispatcher().dispatch(
            NewEvents(name, category).also { event ->
                val propertiesMap: MutableMap<String, Serializable> = HashMap()
                properties.invoke(propertiesMap)
                propertiesMap.forEach { event.addProperty(it.key, it.value) }
            },
        )
    }
}
