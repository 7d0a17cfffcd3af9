package events

import com.dream.sports.events.EventBody
import com.google.gson.annotations.SerializedName

/** Events sent to the events server together, under the "batch" key. */
data class EventBatch(@SerializedName("batch") val events: ArrayList<EventBody>)
