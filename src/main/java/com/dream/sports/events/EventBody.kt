/*
 * Carries one event's name, property map and a transient add-time as a Serializable record, whose
 * equality depends on eventId plus eventName.
 */
package com.dream.sports.events

import java.io.Serializable
import o.EventField
import o.EventKey

data class EventBody(
    @EventField
    @EventKey("eventName")
    val eventName: String = "",
    @EventField
    @EventKey("props")
    var params: Map<String, Any> = HashMap(),//Parameters
    @Transient
    val timeStampToAdd: Long = 0, //Timestamp when event is added
    val eventId: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return try {
            other as EventBody
            this.eventId == other.eventId &&
                    this.eventName == other.eventName
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Hashes eventId alone: equal bodies always share eventId, so equal objects still get equal
     * hashes even though eventName is left out.
     */
    override fun hashCode() = eventId.hashCode()
}
