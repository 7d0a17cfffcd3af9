/*
 * Namespaced text builders; unsupported("Refund", "Wallet") returns "Refund is not supported for
 * Wallet".
 */
package com.alralin.commons.constants

object Constants {

    object ErrorMessages {
        /** The message of the FE005 error: an operation the given wallet doesn't offer. */
        fun unsupported(operation: String, wallet: String): String = "$operation is not supported for $wallet"
    }
}
