/*
 * Wraps an icon source string, which may be null; Serializable.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class Icon(val src: String?) : Serializable
