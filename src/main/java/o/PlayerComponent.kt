/*
 * One shared component is built lazily, and each createSession call returns a new PlaybackSession.
 */
package o

/** Makes the playback sessions that player controls record into. */
class PlayerComponent {
    fun createSession(): PlaybackSession = PlaybackSession()

    companion object {
        val component: PlayerComponent by lazy { PlayerComponent() }
    }
}
