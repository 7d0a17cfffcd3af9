/*
 * Four operations: read the cache, fetch asynchronously with success and failure callbacks, store
 * a set of experiments, and clear.
 */
package o

/** Where [ExperimentManager] loads its cached experiments, fetches fresh ones and persists them. */
interface ExperimentDataSource {
    fun getCachedExperiments(): HashMap<String, Experiment>

    /**
     * The failure callback's Throwable may be null.
     */
    fun fetchExperiments(onSuccess: (Map<String, Experiment>) -> Unit, onFailure: (Throwable?) -> Unit)

    fun store(experiments: Map<String, Experiment>)

    fun clear()
}
