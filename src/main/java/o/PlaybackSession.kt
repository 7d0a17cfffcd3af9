/*
 * Holds one mutable error title, which stays empty until setErrorTitle is first called.
 */
package o

/** One playback as the player controls record it: the title of the error shown to the user. */
class PlaybackSession {
    private var title: String = ""

    fun setErrorTitle(title: String) {
        this.title = title
    }

    fun getErrorTitle(): String = title
}
