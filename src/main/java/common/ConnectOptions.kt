/*
 * Reads the connect settings from a loosely typed map once, at construction, into typed read-only
 * properties.
 */
package common

import java.io.Serializable

/**
 * The connect settings that JS hands over for an MQTT client: "username", "password",
 * "keepAlive" (seconds) and "cleanSession". Missing or mistyped entries take the defaults.
 */
class ConnectOptions(options: HashMap<String, Serializable>) {
    val username: String? = options["username"] as? String
    val password: String? = options["password"] as? String
    /**
     * Any Number is taken, so a JS double such as 30.0 gives 30 and 30.7 truncates to 30.
     */
    val keepAliveSeconds: Int = (options["keepAlive"] as? Number)?.toInt() ?: DEFAULT_KEEP_ALIVE_SECONDS
    /**
     * A missing or non-Boolean entry asks for a clean session.
     */
    val cleanSession: Boolean = options["cleanSession"] as? Boolean ?: true

    companion object {
        const val DEFAULT_KEEP_ALIVE_SECONDS = 60
    }
}
