/*
 * The container implements it, and the video view calls refresh when its video should give way.
 */
package app

/** The view that holds a video view; told to swap the video for its fallback. */
interface AlnerenParentListener {
    fun refresh()
}
