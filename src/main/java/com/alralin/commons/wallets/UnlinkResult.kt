/*
 * Wraps a single non-null message string in a value-compared data class.
 */
package com.alralin.commons.wallets

data class UnlinkResult (val message: String)
