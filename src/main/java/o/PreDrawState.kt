package o

/**
 * Shared counter of the operations' own string unpacking: callers hold lock while they use index.
 */
object PreDrawState {
    @JvmField val lock = Any()
    @JvmField var index = 0
}
