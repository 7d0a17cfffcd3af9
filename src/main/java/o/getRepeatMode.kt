/*
 * Extends onPlaybackStateChanged<P>; Instrument returns an ICustomTabsCallback that carries P and
 * its own type C.
 */
package o

interface getRepeatMode<P> : onPlaybackStateChanged<P> {
    fun <A, B, C> Instrument(): ICustomTabsCallback<P, C>

    class valueOf {
    }
}
