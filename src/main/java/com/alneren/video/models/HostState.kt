/*
 * Six lifecycle states, from creation to destruction, with no attached data.
 */
package com.alneren.video.models

/** Lifecycle of the view hosting a player; FCVideoPlayer only moves it forward in this order. */
enum class HostState {
    CREATED, ATTACHED, RESUMED, PAUSED, DEATTACHED, DESTROYED
}
