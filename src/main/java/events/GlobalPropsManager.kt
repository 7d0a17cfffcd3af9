/*
 * Both methods lock on the instance; getGlobalProps hands back a copy, so later updates don't
 * change a map already returned.
 */
package events

/** Properties added to every event; a later update of a key replaces its value. */
open class GlobalPropsManager {
    private val props = HashMap<String, Any>()

    @Synchronized
    fun updateProps(added: HashMap<String, Any>) {
        props.putAll(added)
    }

    @Synchronized
    fun getGlobalProps(): Map<String, Any> = HashMap(props)
}
