/*
 * True for empty strings and for strings made only of whitespace characters.
 */
package com.instabug.bganr

internal object IsBlankFunction : (String) -> Boolean {
    override fun invoke(p0: String): Boolean = p0.isBlank()
}
