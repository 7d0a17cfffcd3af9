/*
 * Streams a thread dump as UTF-8 lines, skipping all lines before the first one
 * DalvikHeaderMatcher accepts. It keeps only lines that both filter objects accept, then hands
 * each line to the collector, which yields a block at every blank line.
 */
package com.instabug.bganr

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Reads lines from an InputStream and emits full thread-dump blocks via collector.
 */
internal class ThreadDumpLineReader(
    private val stream: InputStream,
    private val collector: ThreadDumpCollector
) {
    fun runWith(): Sequence<String> = sequence {
        BufferedReader(InputStreamReader(stream, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
            .use { reader ->
                reader.lineSequence()
                    .dropWhile { !DalvikHeaderMatcher(it) }
                    .filter(DalvikHeaderExcludeFilter)
                    .filter(EndMarkerExcludeFilter)
                    .forEach { line ->
                        collector.appendLine(line)
                        // A final block with no blank line after it is never yielded.
                        yieldAll(collector.emitBlockIfMatches(line))
                    }
            }
    }
}
