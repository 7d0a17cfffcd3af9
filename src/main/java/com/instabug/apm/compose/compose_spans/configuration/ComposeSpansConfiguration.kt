/*
 * Exposes each setting as a read-only property that changes only through a separate set function,
 * with clear for all of them. The limits are written by setRequestLimit and setStoreLimit and read
 * through the constrained properties.
 */
package com.instabug.apm.compose.compose_spans.configuration

/**
 * Settings of composable span capture: whether it runs, and how many spans a request carries and
 * the store keeps.
 */
interface ComposeSpansConfiguration {
    val isEnabled: Boolean
    val isFeatureEnabled: Boolean
    val isComposeCustomLayoutBEEnabled: Boolean
    val constrainedRequestLimit: Int
    val constrainedStoreLimit: Int

    fun setFeatureEnabled(enabled: Boolean)
    fun setRunEnabled(enabled: Boolean)
    fun setComposeCustomLayoutBEEnabled(enabled: Boolean)
    fun setRequestLimit(limit: Int)
    fun setStoreLimit(limit: Int)
    fun clear()
}
