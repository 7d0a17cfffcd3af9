/*
 * Plain two-value enum telling local playback apart from cast playback.
 */
package com.alneren.video.models

/** Where a session plays: on this device, or on a cast receiver. */
enum class VideoHostType {
    MOBILE, CAST
}
