/*
 * A fun interface, so a Kotlin lambda taking the tag can implement it.
 */
package common

/**
 * Receives the event tag of a view once the view is shown, so the tag can be reported as an
 * analytics event.
 */
fun interface TaggedViewEventHandler {
    fun onTaggedViewShown(tag: String)
}
