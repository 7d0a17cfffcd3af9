package o

/**
 * The type class that [getRepeatMode] extends; its users call none of its members.
 */
interface onPlaybackStateChanged<F>
