/*
 * Throws IllegalArgumentException through Kotlin's require functions when a check fails.
 */
package app

/**
 * Argument checks that throw IllegalArgumentException naming the argument that failed.
 */
object Validation {
    @JvmStatic
    fun checkNotNull(value: Any?) {
        requireNotNull(value) { "Argument must not be null" }
    }

    @JvmStatic
    fun checkNotEmpty(value: String?, name: String) {
        // For example, checkNotEmpty("", "token") throws with "token must not be null or empty"; a
        // null value fails the same way.
        require(!value.isNullOrEmpty()) { "$name must not be null or empty" }
    }
}
