package com.instabug.bganr

import java.io.InputStream

/**
 * Accumulates lines from a thread-dump stream and emits complete blocks
 * whenever a blank line is encountered.
 */
class ThreadDumpCollector {
    private val threadBuilder = StringBuilder()

    /**
     * The returned sequence can be iterated only once, since it reads the stream.
     */
    fun readThreadDump(traceStream: InputStream): Sequence<String> =
        ThreadDumpLineReader(traceStream, this).runWith().constrainOnce()

    internal fun appendLine(line: String) = threadBuilder.append(line).append('\n')

    /**
     * Yields nothing for non-blank lines; a blank line yields the buffer, blank line included,
     * then clears it.
     */
    internal fun emitBlockIfMatches(line: String): Sequence<String> = sequence {
        if (!line.isBlank()) return@sequence
        yield(threadBuilder.toString())
        threadBuilder.setLength(0)
    }
}
