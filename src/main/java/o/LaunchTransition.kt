/*
 * One-way flag: nothing resets it, and @Volatile lets isReady on any thread see a prepare() made
 * on another.
 */
package o

/**
 * Launch state that AppLaunchHelper checks on each session refresh: not ready until prepared once.
 */
class LaunchTransition {
    @Volatile
    private var prepared = false

    fun isReady(): Boolean = prepared

    fun prepare() {
        prepared = true
    }
}
