/*
 * A process-wide map from "experiment/variable" keys to Boolean values, with every read and write
 * synchronized on the object.
 */
package o

/** Local overrides of experiment variables; an override wins over the stored value. */
object OverrideStore {
    private val overrides = HashMap<String, Boolean>()

    @JvmStatic
    @Synchronized
    fun getOverride(experimentName: String, variableName: String): Boolean? = overrides["$experimentName/$variableName"]

    @JvmStatic
    @Synchronized
    fun setOverride(experimentName: String, variableName: String, value: Boolean?) {
        // Setting null removes the key, so getOverride returns null for that pair again.
        if (value == null) overrides.remove("$experimentName/$variableName") else overrides["$experimentName/$variableName"] = value
    }
}
