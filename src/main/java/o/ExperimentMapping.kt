/*
 * Holds a client, a name and a key list. getKeys returns that same list, not a copy.
 */
package o

/** The experiments one config publishes, with the client that serves them and the config's name. */
class ExperimentMapping(val source: HttpClient, val name: String, private val keys: List<String>) : ExperimentTask {
    override fun getKeys(): List<String> = keys
}
