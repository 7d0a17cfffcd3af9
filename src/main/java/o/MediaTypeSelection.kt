/*
 * An AppFeatureImpl extension that builds and sends one MediaTypeSelected analytics event. The
 * file also has a string-to-number parser: "42" gives a Long, "4.2" a Double, and "abc" null.
 */
package o

import com.app.dream11.model.NewEvents

/** Tracks the media type (GIF or sticker) picked in a chat's GIF sheet, with the chat's details. */
fun AppFeatureImpl.selectMediaType(
    mediaType: String, groupId: String, source: String, position: Int, contestId: Long, isAdmin: Boolean
) {
    val event = NewEvents("MediaTypeSelected")
    event.addProperty("channelUrl", groupId)
    event.addProperty("isAdmin", isAdmin)
    event.addProperty("media_type", mediaType)
    event.addProperty("source", source)
    event.addProperty("position", position)
    // -1 means no contest, so contestId is left out of the event.
    if (contestId != -1L) event.addProperty("contestId", contestId)
    trackEvent(event)
}

/** The string as a whole number, else as a decimal one; null when it is neither. */
fun String.toNumberOrNull(): Number? = toLongOrNull() ?: toDoubleOrNull()
