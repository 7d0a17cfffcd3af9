/*
 * Copies the entire stream into outputFile, replacing its old contents; only the output stream is
 * closed, and traceInput stays open.
 */
package com.instabug.bganr

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

internal class TraceFileWriter(
    private val outputFile: File
) : (InputStream) -> Unit {
    override fun invoke(traceInput: InputStream) {
        FileOutputStream(outputFile).use { traceInput.copyTo(it) }
    }
}
