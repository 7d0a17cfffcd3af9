/*
 * Holds experiments by name in a HashMap guarded by the object's own monitor, along with two
 * listener lists and a KeyStream of names. put replaces an experiment by name and notifies
 * listeners outside the lock. Every getter reads one variable and falls back to the caller's
 * default when the experiment, the variable or the expected type is missing.
 */
package o

/**
 * Process-wide experiment values: what publishing configs ask for and the experiments that come
 * back, read by experiment and variable name. A plain value is the variable "value".
 */
object ExperimentStore {
    interface ValuesListener {
        fun onValues(experiment: Experiment)
    }

    interface ChangeListener {
        fun onChange(experiment: Experiment)
    }

    private val experiments = HashMap<String, Experiment>()
    private val valuesListeners = ArrayList<ValuesListener>()
    private val changeListeners = ArrayList<ChangeListener>()
    private val keys = KeyStream<String>()

    @Synchronized
    fun registerValuesListener(listener: ValuesListener) {
        // A listener added twice is called twice for each put.
        valuesListeners.add(listener)
    }

    @Synchronized
    fun registerChangeListener(listener: ChangeListener) {
        changeListeners.add(listener)
    }

    /** Records the names the task asks for; their values come in through [put]. */
    fun publish(task: ExperimentTask) {
        task.getKeys().forEach { keys.add(it) }
    }

    /** Stores an experiment; values listeners hear every one, change listeners only a replacement. */
    fun put(experiment: Experiment) {
        val previous: Experiment?
        val values: List<ValuesListener>
        val changes: List<ChangeListener>
        // The listener lists are copied inside the lock and called outside it. A listener can
        // therefore call back into the store or register others without deadlock or
        // ConcurrentModificationException.
        synchronized(this) {
            previous = experiments.put(experiment.name, experiment)
            keys.add(experiment.name)
            values = ArrayList(valuesListeners)
            changes = ArrayList(changeListeners)
        }
        values.forEach { it.onValues(experiment) }
        // The first put of "promo" reaches only values listeners, and a second put of "promo"
        // reaches both kinds.
        if (previous != null) changes.forEach { it.onChange(experiment) }
    }

    fun getKeys(): KeyStream<String> = keys

    @Synchronized
    private fun value(experimentName: String, variableName: String): Any? = experiments[experimentName]?.variables?.get(variableName)

    fun getBoolean(experimentName: String, defaultValue: Boolean): Boolean = getBooleanWithDefault(experimentName, "value", defaultValue)

    fun getString(experimentName: String, defaultValue: String): String = getStringWithDefault(experimentName, "value", defaultValue)

    /**
     * A type mismatch falls back to the default: a value "true" stored as a string gives
     * defaultValue.
     */
    fun getBooleanWithDefault(experimentName: String, variableName: String, defaultValue: Boolean): Boolean =
        value(experimentName, variableName) as? Boolean ?: defaultValue

    fun getStringWithDefault(experimentName: String, variableName: String, defaultValue: String): String =
        value(experimentName, variableName) as? String ?: defaultValue

    /**
     * Any Number is accepted and narrowed, so 2.9 gives 2.
     */
    fun getInt(experimentName: String, variableName: String, defaultValue: Int): Int =
        (value(experimentName, variableName) as? Number)?.toInt() ?: defaultValue

    fun getDouble(experimentName: String, variableName: String, defaultValue: Double): Double =
        (value(experimentName, variableName) as? Number)?.toDouble() ?: defaultValue

    @Synchronized
    fun getAll(experimentName: String): Map<String, Any> = HashMap(experiments[experimentName]?.variables ?: emptyMap())

    @Suppress("UNCHECKED_CAST")
    fun getAllVariables(experimentName: String, variableName: String): Map<String, Any> =
        value(experimentName, variableName) as? Map<String, Any> ?: emptyMap()
}
