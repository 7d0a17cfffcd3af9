/*
 * Copies 32 key bytes at construction and derives a NavHostKt from them.
 */
package o

/**
 * Holds its own copy of a 32-byte key.
 */
class ThirtyTwoByteKey : NavDeepLinkDslBuilder {

    private val key = ByteArray(32)

    /**
     * Only this constructor checks the size, throwing IllegalArgumentException unless bytes holds
     * exactly 32.
     */
    constructor(bytes: ByteArray) : this(checkLength(bytes), 0)

    constructor(bytes: ByteArray, start: Int) : super(true) {
        System.arraycopy(bytes, start, key, 0, 32)
    }

    fun bytes(): ByteArray {
        return getChangePayload.InstrumentAction(key)
    }

    fun deriveKey(): NavHostKt {
        val copy = ByteArray(32)
        // The result goes into a fresh array that NavHostKt wraps from offset 0.
        removePreference.valueOf(key, 0, copy, 0)
        return NavHostKt(copy, 0)
    }

    companion object {

        private fun checkLength(buf: ByteArray): ByteArray {
            require(buf.size == 32) { "'buf' must have length 32" }
            return buf
        }
    }
}
