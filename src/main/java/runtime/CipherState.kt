package runtime

/**
 * Shared counters of the operations' own string unpacking: callers hold lock while they use
 * length and index.
 */
object CipherState {
    @JvmField val lock = Any()
    @JvmField var length = 0
    @JvmField var index = 0
}
