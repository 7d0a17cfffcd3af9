/*
 * Stand-in for the video kit's cast (remote playback) layer over the Google Cast SDK, which is not
 * served and has no receiver device here. The manager's state is always "no devices available"
 * (1), so no remote session is ever made; listeners are only kept.
 */
package o

import com.alneren.video.base.VideoSource

class RemoteMediaManager {
    /** A cast state as the Cast SDK numbers it (1 no devices, 2 not connected, 3 connecting, 4 connected). */
    class State(private val value: Int) {
        fun getValue(): Int = value
    }

    private val listeners = LinkedHashSet<DefaultCastStateListener>()

    fun getState(): State = State(1)

    fun register(listener: DefaultCastStateListener) {
        listeners.add(listener)
    }

    fun unregister(listener: DefaultCastStateListener) {
        listeners.remove(listener)
    }
}

/** Hears cast state changes; there are none without a device. */
open class DefaultCastStateListener {
    open fun onCastStateChanged(state: Int) {}
}

/** One media event from the remote player: its type (PROGRESS, DID_PLAY, PAUSED, FINISHED) and values. */
class RemoteMediaEvent(private val type: String, private val values: Map<String, Long> = emptyMap()) {
    fun getType(): String = type

    fun getLong(key: String): Long = values[key] ?: 0L
}

fun interface RemoteMediaEventListener {
    fun onEvent(event: RemoteMediaEvent?)
}

/** A session on a cast device, playing one source. */
class RemoteSession(private val source: VideoSource) {
    fun getVideoSource(): VideoSource = source

    fun removeListener(listener: RemoteMediaEventListener) {}
}
