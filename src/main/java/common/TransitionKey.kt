/*
 * The constructor is private, so create() is the only way to get a key.
 */
package common

/**
 * Names the splash-to-mobile transition that an animation file is made for; the app ships one,
 * the default.
 */
class TransitionKey private constructor(private val name: String) {
    fun name(): String = name

    companion object {
        @JvmStatic
        fun create(): TransitionKey = TransitionKey("default")
    }
}
