/*
 * Wraps an array of event bodies that Gson serializes under the key "batch", defaulting to empty;
 * hashCode and toString also go by the array elements, keeping them consistent with equals.
 */
package o

import app.EventBody
import com.google.gson.annotations.SerializedName
import java.util.Arrays

class EventBatch constructor(
        @SerializedName("batch") private val events: Array<EventBody> = emptyArray()
) {
    // Events are compared by content, not by array identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventBatch

        if (!Arrays.equals(events, other.events)) return false

        return true
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(events)
    }

    override fun toString(): String {
        return "EventBatch(events=${Arrays.toString(events)})"
    }
}
