/*
 * Appends each received string to the shared builder, followed by a line break.
 */
package com.instabug.bganr

internal class AppendLineFunction(
    private val builder: StringBuilder
) : (String) -> Unit {
    override fun invoke(value: String) {
        builder.appendLine(value)
    }
}
