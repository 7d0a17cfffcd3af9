package com.instabug.bganr

import java.util.regex.Pattern

/**
 * Parses each stack-frame line into a Pair of formatted text and location.
 */
internal class StackFrameLineParser(
    private val owner: ThreadBlock
) {
    fun parse(): Sequence<Pair<String, String?>> = sequence {
        val matcher = Pattern.compile(
            " {2}at (.*\\((.*)\\))",
            0
        ).matcher(owner.threadBlock)

        // Any failure while matching ends the sequence silently
        kotlin.runCatching {
            // Matches run over the whole block, so frames are yielded in dump order.
            while (matcher.find()) {
                // Each frame becomes a tab-indented line; group 2 is the text inside the last
                // parentheses.
                val framePrefix = String.format("\t at %s\n", matcher.group(1))
                val frameLocation = matcher.group(2)
                yield(framePrefix to frameLocation)
            }
        }
    }
}
