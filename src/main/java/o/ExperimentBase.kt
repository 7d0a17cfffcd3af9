/*
 * The base for per-device experiment configs. Subclasses supply register, unregister and publish,
 * and name defaults to the runtime class's simple name.
 */
package o

/** A config of experiments for one device: it registers with the store, and publishes what it asks for. */
abstract class ExperimentBase(val device: DeviceInfo) {
    open val name: String get() = javaClass.simpleName

    abstract fun register()

    abstract fun unregister()

    abstract fun publish()
}
