package shared

import o.ClientConfig

/**
 * Stand-in for the sign-in plugin of the plugger SDK (outside code): the plugin's own settings,
 * whether calls are fire-and-forget and the HTTP settings they use.
 */
class PluginConfigBackpack private constructor(val fireAndForget: Boolean, val clientConfig: ClientConfig?) {
    class Builder(private val fireAndForget: Boolean) {
        private var clientConfig: ClientConfig? = null

        fun withClientConfig(config: ClientConfig): Builder = apply { clientConfig = config }

        fun build(): PluginConfigBackpack = PluginConfigBackpack(fireAndForget, clientConfig)
    }
}
