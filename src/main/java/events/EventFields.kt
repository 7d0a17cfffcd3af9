/*
 * Maps further field names onto o.Event: params reads and writes props, eventName and eventType
 * both read name, and sendNow reads isPriority.
 */
package events

import com.dream.sports.events.filters.EventDestinations

/** The mediator's event is the plugger's o.Event; its id is the event's label. */
typealias Event = o.Event

var Event.eventId: String
    get() = label
    set(value) { label = value }

/**
 * Setting params swaps the props map itself; copy() instead gives every copy its own HashMap and
 * destination list.
 */
var Event.params: HashMap<String, Any>
    get() = props
    set(value) { props = value }

val Event.eventName: String get() = name

/** Client-config filters are keyed by the event's name. */
val Event.eventType: String get() = name

val Event.sendNow: Boolean get() = isPriority

/** A copy that keeps the id, so every destination's copy carries the same eventId. */
fun Event.copy(): Event = o.Event.copy(name, HashMap(props), ArrayList<EventDestinations>(destinations ?: emptyList()), isPriority).also { it.label = label }
