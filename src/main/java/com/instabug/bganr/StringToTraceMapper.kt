/*
 * Wraps each input string, as given, in a new ThreadBlock instance.
 */
package com.instabug.bganr

internal object StringToTraceMapper : (String) -> ThreadBlock {
    override fun invoke(p0: String): ThreadBlock = ThreadBlock(p0)
}
