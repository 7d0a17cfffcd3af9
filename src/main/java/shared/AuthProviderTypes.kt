/*
 * ValueRetryPolicy points at the config package's RetryDelay. The other names point at types in
 * package o.
 */
package shared

/** The plugger's settings under the names the sign-in screen uses. */
typealias TimeoutConfig = o.TimeoutConfig
typealias ValueRetryPolicy = com.dream.sports.pluggermodule.config.RetryDelay
typealias PostBackConfig = o.RetryConfig
typealias GlobalConfiguration = o.PluginInitConfig
typealias PluginConfig = o.PluginHolder
