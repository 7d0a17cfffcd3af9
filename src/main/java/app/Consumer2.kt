/*
 * Sink is a fun interface, so a subscriber can pass a lambda that takes the provider.
 */
package app

/**
 * A provider that may only become available later; each sink subscribed to it is handed the
 * provider once there is one.
 */
interface Consumer2<T> {
    fun subscribe(sink: Sink<T>)

    fun interface Sink<T> {
        fun accept(provider: Provider2<T>)
    }
}
