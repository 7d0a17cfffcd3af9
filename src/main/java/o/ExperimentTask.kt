/*
 * A one-method contract; ExperimentStore.publish reads getKeys once per call.
 */
package o

/** A request handed to the store: the experiment names it asks for, in order. */
interface ExperimentTask {
    fun getKeys(): List<String>
}
