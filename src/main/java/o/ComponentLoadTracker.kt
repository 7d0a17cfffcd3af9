/*
 * Reports component load events to an in-house tracker, building and sending each event inside a
 * task handed to the dispatch helper. The three public entry points all drop null or empty
 * component names and then go through sendEvent. trackFirstComponentLoad also requires an
 * EventGate, registered with setEventGate, that reports itself active. It reports at most once per
 * instance, because the enabled flag is cleared after its first send.
 */
package o

import com.app.dream11.integration.EventTracker
import common.dispatch as runTask
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

public class ComponentLoadTracker {

    private var eventGate: EventGate? = null

    // Cleared after the first load has been reported through trackFirstComponentLoad.
    private var enabled = true
    private val tracker = AppFeatureImpl()

    public fun setEventGate(shouldTrackEventListener: EventGate) {
        eventGate = shouldTrackEventListener
    }

    public fun trackFirstComponentLoad(componentName: String?, loadInstanceId: String?, source: String?, eventName: String) {
        if (!enabled) {
            return
        }
        val gate = eventGate
        // Without a gate, or while the gate is inactive, nothing is sent and enabled stays true,
        // so a later call can still report.
        if (gate != null && gate.isActive() && !componentName.isNullOrEmpty()) {
            sendEvent(componentName, loadInstanceId, source, eventName)
            // This is cleared right after the task is handed off, so every later call returns
            // early at the enabled check.
            enabled = false
        }
    }

    public fun describe(componentName: String?, loadInstanceId: String?, source: String?) {
        if (!componentName.isNullOrEmpty()) {
            // No event name is passed, so the default "" resolves to the generic "ComponentLoaded"
            // event.
            sendEvent(componentName, loadInstanceId, source)
        }
    }

    public fun trackComponentLoaded(componentName: String?, loadInstanceId: String?, source: String?, eventName: String?) {
        if (!componentName.isNullOrEmpty()) {
            sendEvent(componentName, loadInstanceId, source, eventName)
        }
    }

    private fun sendEvent(componentName: String, loadInstanceId: String?, source: String?, eventName: String? = "") {
        runTask {
            // An empty event name falls back to the generic component event.
            val events = if (eventName != null && eventName.isEmpty()) {
                NewEvents("ComponentLoaded", EventCategory.`$UNKNOWN`)
            } else {
                // Only an empty name triggers the fallback; a null eventName is passed to
                // NewEvents as it is.
                NewEvents(eventName, EventCategory.`$UNKNOWN`)
            }

            if (componentName.isNotEmpty()) {
                events.addProperty("componentName", componentName)
            }

            // The timestamp is read inside the dispatched task, not when the public method was
            // called.
            events.addProperty("timeStamp", System.currentTimeMillis().toString())

            if (!loadInstanceId.isNullOrEmpty()) {
                events.addProperty("loadInstanceId", loadInstanceId)
            }

            if (!source.isNullOrEmpty()) {
                // The source is stored under the previousScreenName property key.
                events.addProperty("previousScreenName", source)
            }
            tracker.trackEvent(events, EventTracker.IN_HOUSE)
        }
    }

    public interface EventGate {
        fun isActive(): Boolean
    }
}
