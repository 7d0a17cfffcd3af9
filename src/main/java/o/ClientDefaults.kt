package o

import javax.net.ssl.TrustManagerFactory

/**
 * Both settings can only be changed from inside this object, so callers read them as shared
 * defaults.
 */
object ClientDefaults {
    var trustManagerFactory: TrustManagerFactory? = null
        private set

    // The default configuration leaves the client settings unchanged.
    var callback: ClientConfig.() -> Unit = {}
        private set
}
