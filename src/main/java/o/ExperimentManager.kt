/*
 * Keeps an in-memory map of named experiments, seeded from the data source's cache by init and
 * then refreshed by an asynchronous fetch. A successful fetch is reported to the change listener
 * and stored back to the data source. It is merged into the local map only for names no getter has
 * asked for yet, so a read value stays fixed until reset. Typed getters record each name they are
 * asked for and notify the access listener only when a value is found, otherwise returning the
 * caller's default. Both subjects emit on each fetch outcome, and init must run first because
 * fetch does nothing without a data source.
 */
package o

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal object ExperimentManager {
    /**
     * Set once by init so later init calls return early; nothing clears it.
     */
    private var started = false
    /**
     * Prevents overlapping requests; both result handlers clear it, which lets the retry in
     * handleFetchFailure start a new request.
     */
    private var fetching = false

    /**
     * Holds every name passed to a getter, whether or not a value was found; handleFetchSuccess
     * skips these names when merging.
     */
    private val accessedKeys = hashSetOf<String>()
    private var experiments = hashMapOf<String, Experiment>()
    /**
     * Emits a fetch outcome together with the current map; as a PublishSubject it delivers only to
     * observers already subscribed.
     */
    private val experimentsSubject: PublishSubject<String> = PublishSubject.create()
    private var statusSubject: PublishSubject<String> = PublishSubject.create()
    private val gson = Gson()

    private var changeListener: ExperimentChangeListener? = null
    private var accessListener: ExperimentAccessListener? = null
    private var dataSource: ExperimentDataSource? = null

    interface ExperimentChangeListener {
        fun onExperimentUpdated(experiment: Experiment)
    }

    interface ExperimentAccessListener {
        fun onExperimentAccessed(experiment: Experiment)
    }

    fun setChangeListener(listener: ExperimentChangeListener?) {
        changeListener = listener
    }

    fun setAccessListener(listener: ExperimentAccessListener?) {
        accessListener = listener
    }

    fun init(dataSource: ExperimentDataSource) {
        if (started) {
            return
        }
        started = true
        this@ExperimentManager.dataSource = dataSource
        // Replaces the map with cached data before the first fetch, so getters can answer from the
        // cache while the request is pending.
        experiments = dataSource.getCachedExperiments()
        fetch()
    }

    /**
     * A chain of failures runs attempts 0 through 3, and the call with attempt 4 returns at once,
     * giving at most four requests per chain.
     */
    private fun fetch(attempt: Int = 0) {
        // give up after three retries
        if (attempt > 3L) {
            return
        }
        // Captured before the request so the success log can report the elapsed time.
        val requestedAt = System.currentTimeMillis()
        if (!fetching && dataSource != null) {
            fetching = true
            dataSource?.fetchExperiments({ result ->
                handleFetchSuccess(result, requestedAt)
            }, { error ->
                handleFetchFailure(error, requestedAt, attempt)
            })
        }
    }

    /**
     * Listeners and storage see the full result, while the local map takes only names that have
     * not been accessed.
     */
    private fun handleFetchSuccess(result: Map<String, Experiment>, requestedAt: Long) {
        fetching = false

        // Notify change listeners for every experiment in the result set.
        for ((_, experiment) in result) {
            changeListener?.onExperimentUpdated(experiment)
        }

        dataSource?.store(result)
        Logger.debug("Experiments fetched in %sms", System.currentTimeMillis() - requestedAt)

        if (changeListener != null) {
            // Runs only when a change listener is registered.
            ExperimentUpdates.dispatch(null)
        }

        // If "a" was read earlier and "b" was not, a result with both stores and reports both but
        // replaces only "b" locally.
        for ((experimentName, experiment) in result) {
            if (!accessedKeys.contains(experimentName)) {
                // Experiment has not been accessed yet; update local cache
                experiments[experimentName] = experiment
            }
        }

        experimentsSubject.onNext("fetchSuccess: $experiments")
        statusSubject.onNext("fetchSuccess")
    }

    /**
     * Clears the flag before retrying; otherwise fetch would treat the request as still running
     * and skip the retry.
     */
    private fun handleFetchFailure(error: Throwable?, requestedAt: Long, attempt: Int) {
        error?.printStackTrace()
        fetching = false

        if (changeListener != null && error != null) {
            error.message
        }

        experimentsSubject.onNext("fetchFailure")
        statusSubject.onNext("fetchFailure") // notify subscribers of failure
        fetch(attempt + 1) // retry
    }

    /**
     * With clear set, it also forgets accessed names, so the next fetch can overwrite every entry.
     */
    @Suppress("SameParameterValue")
    private fun reset(clear: Boolean) {
        if (clear) {
            experiments.clear()
            dataSource?.clear()
            accessedKeys.clear()
        }
        fetch()
    }

    fun observeExperiments(): Observable<String> {
        // Each call wipes the local map, the stored data and access history, then starts a new
        // fetch before returning the subject.
        reset(true)
        return experimentsSubject
    }

    fun observeStatus(): PublishSubject<String> {
        return statusSubject
    }

    /**
     * Shorthand that reads the variable named "value".
     */
    fun getBoolean(experimentName: String, defaultValue: Boolean): Boolean {
        return getBoolean(experimentName, "value", defaultValue)
    }

    fun getString(experimentName: String, defaultValue: String): String {
        return getString(experimentName, "value", defaultValue) ?: defaultValue
    }

    /**
     * The name is recorded before the lookup, so even a miss blocks later fetch results for this
     * experiment from entering the local map.
     */
    fun getBoolean(experimentName: String, variableName: String, defaultValue: Boolean): Boolean {
        accessedKeys.add(experimentName)
        val experiment = experiments[experimentName]
        val value: Boolean? = experiment?.variables()?.getVariable(variableName)?.asBoolean()
        if (value != null && experiment != null) {
            accessListener?.onExperimentAccessed(experiment)
            return value
        }
        return defaultValue // experiment or variable not found
    }

    fun getString(experimentName: String, variableName: String, defaultValue: String): String? {
        accessedKeys.add(experimentName)
        val experiment = experiments[experimentName]
        val value: String? = experiment?.variables()?.getVariable(variableName)?.asString()
        if (value != null && experiment != null) {
            accessListener?.onExperimentAccessed(experiment)
            return value
        }
        return defaultValue // experiment or variable not found
    }

    fun getInt(experimentName: String, variableName: String, defaultValue: Int): Int {
        accessedKeys.add(experimentName)
        val experiment = experiments[experimentName]
        val value: Int? = experiment?.variables()?.getVariable(variableName)?.asInt()
        if (value != null && experiment != null) {
            accessListener?.onExperimentAccessed(experiment)
            return value
        }
        return defaultValue // experiment or variable not found
    }

    fun getDouble(experimentName: String, variableName: String, defaultValue: Double): Double {
        accessedKeys.add(experimentName)
        val experiment = experiments[experimentName]
        val value: Double? = experiment?.variables()?.getVariable(variableName)?.asDouble()
        if (value != null && experiment != null) {
            accessListener?.onExperimentAccessed(experiment)
            return value
        }
        return defaultValue // experiment or variable not found
    }

    /**
     * Returns a new empty map when the experiment, its variables, or a parsable value is missing.
     */
    fun getMap(experimentName: String, variableName: String): Map<String, Any> {
        accessedKeys.add(experimentName)
        val experiment = experiments[experimentName]
        if (experiment != null) {
            try {
                val matrix = experiment.variables()
                if (matrix != null) {
                    // The anonymous TypeToken subclass keeps the generic map type at runtime so
                    // Gson can build a Map rather than a plain object.
                    val mapType: java.lang.reflect.Type = object : TypeToken<Map<String?, Any?>?>() {}.type
                    // Any exception thrown while reading or parsing the variable is caught below,
                    // and the method falls through to the empty map.
                    val map = gson.fromJson<Map<String, Any>>(matrix.getVariable(variableName), mapType)
                    if (map != null) {
                        accessListener?.onExperimentAccessed(experiment)
                        return map
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return HashMap() // nothing usable found
    }

    /**
     * Same as the two-argument form, but it parses the whole variables object instead of a single
     * variable.
     */
    fun getMap(experimentName: String): Map<String, Any> {
        accessedKeys.add(experimentName)
        val experiment = experiments[experimentName]
        if (experiment != null) {
            try {
                val matrix = experiment.variables()
                if (matrix != null) {
                    val mapType: java.lang.reflect.Type = object : TypeToken<Map<String?, Any?>?>() {}.type
                    val map = gson.fromJson<Map<String, Any>>(matrix, mapType)
                    if (map != null) {
                        accessListener?.onExperimentAccessed(experiment)
                        return map
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return HashMap() // nothing usable found
    }

}
