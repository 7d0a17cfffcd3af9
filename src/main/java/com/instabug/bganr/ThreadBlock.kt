/*
 * Wraps one thread-dump block of text and turns it into JSON for ANR reports. buildThreadJson
 * parses the header's name, priority, id and state plus the thread group. StackFrameLineParser
 * yields frame pairs, which buildStackTrace joins into text while counting frames beyond a row
 * limit. toErrorJson adds a message, an exception and the first frame's location, and toThreadJson
 * adds main-thread and dropped-frame fields. The lazy attrsMatcher is built once, on the first
 * isMainThread or isTerminated call, while the other methods re-parse the text on each call.
 */
package com.instabug.bganr

import org.json.JSONObject
import java.util.regex.Matcher
import java.util.regex.Pattern

class ThreadBlock(val threadBlock: String) {
    /**
     * Built lazily, so the header regex runs at most once per instance; if find() failed, group
     * calls throw, and both callers catch that.
     */
    private val attrsMatcher: Matcher by lazy {
        AttrsMatcherInitializer(this).createMatcher()
    }

    /**
     * Builds the error section of the exception.
     */
    fun toErrorJson(
        message: String,
        exception: String,
    ): JSONObject = JSONObject().apply {
        put("thread", buildThreadJson())
        put(
            "error",
            JSONObject().apply {
                put(
                    "name",
                    message
                )
                put(
                    "exception",
                    exception
                )
                // Int.MAX_VALUE disables the row limit, so the dropped count is always 0 and is
                // discarded; the exception text becomes the first line of the trace.
                val (stackTrace, _) = buildStackTrace(Int.MAX_VALUE, exception)
                put(
                    "stackTrace",
                    stackTrace
                )
                // The location key is omitted when no frame was parsed.
                findLocation()?.let {
                    put(
                        "location",
                        it
                    )
                }
            }
        )
    }

    /**
     * Builds the full thread part of the exception.
     */
    fun toThreadJson(
        isCurrentAnr: Boolean,
        rowLimit: Int,
    ): JSONObject = JSONObject().apply {
        val thread = buildThreadJson()
        val (stackTrace, droppedFrames) = buildStackTrace(rowLimit)
        
        thread.apply {
            // isMain needs both a header name equal to main (ignoring case) and the caller's
            // current-ANR flag.
            put("isMain", isMainThread() && isCurrentAnr)
            put("isCrashing", false)
            put("stackTrace", stackTrace)
            put("droppedFrames", droppedFrames)
        }
        put("thread", thread)
    }

    /**
     * Builds the stack frames for the thread.
     */
    private fun buildStackTrace(
        rowLimit: Int,
        exception: String? = null,
    ): Pair<String, Int> {
        val frameCounter = FrameCounter()
        val rowLimitFilter = FrameLimitFilter(frameCounter, rowLimit)

        val stackFrames = buildString {
            // Add the exception to the stack trace, if any
            exception?.let {
                append(it)
                append('\n')
            }

            // onEach counts every frame before the filter, so the count keeps growing past the
            // limit; the check is counter <= limit after incrementing, so with rowLimit 3 and 5
            // frames, frames 1 to 3 are appended.
            stackFramePairs()
                .onEach { frameCounter.incrementCounter(it) }
                .filter(rowLimitFilter::isWithinLimit)
                .forEach { (framePrefix, _) ->
                    append(framePrefix)
                }
        }

        // With 5 frames and rowLimit 3, 5 - 3 gives 2 dropped; with 2 frames, -1 is clamped to 0.
        val droppedFrameCount = maxOf(
            frameCounter.counter - rowLimit,
            0
        )

        return Pair(
            stackFrames,
            droppedFrameCount
        )
    }

    /**
     * Returns the first frame's parenthesized text with a line number, or null when there is no
     * frame.
     */
    private fun findLocation(): String? {
        // If there is no stack frame location, return null
        val location = stackFramePairs().firstOrNull()?.second ?: return null

        // If the location already contains a line number, return it
        if (location.matches(Regex("(.*):(.*)"))) {
            return location
        }

        // Without a colon, a suffix is added: "Native Method" becomes "Native Method:-2" and
        // "Unknown Source" becomes "Unknown Source:-1".
        val nativeLineNumber = if (location.contains("Native Method", ignoreCase = true)) {
            -2
        } else {
            -1
        }

        return "$location:$nativeLineNumber"
    }

    private fun stackFramePairs(): Sequence<Pair<String, String?>> =
        StackFrameLineParser(this).parse()

    /**
     * Builds the thread info part of the exception.
     */
    private fun buildThreadJson(): JSONObject = JSONObject().apply {
        // Extract basic thread info
        val matcher = Pattern.compile(
            "^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*",
            0
        ).matcher(threadBlock)
        matcher.find()

        // A header that doesn't match makes group() throw; that is caught, so no thread fields are
        // added, and fields put before a failure stay.
        runCatching {
            matcher.group(1)?.let {
                put("threadName", it)
            }

            // Group 3 is tid and group 2 is prio; values that fail the numeric conversion are
            // skipped.
            matcher.group(3)?.toLongOrNull()?.let {
                put("threadId", it)
            }

            matcher.group(2)?.toIntOrNull()?.let {
                put("threadPriority", it)
            }

            matcher.group(4)?.let {
                put("threadState", it)
            }
        }

        // Extract the thread group info
        put(
            "threadGroup",
            Pattern.compile(
                "group=\"(.*)\"",
                0
            ).matcher(threadBlock).apply { find() }
                .runCatching { group(1) }
                .getOrNull()
                ?.let {
                    // Without a group= match the value is null, which org.json's put treats as
                    // removing the key.
                    JSONObject().apply {
                        put(
                            "name",
                            it
                        )
                    }
                }
        )
    }

    /**
     * Checks if this is the main thread.
     */
    fun isMainThread(): Boolean = runCatching {
        // getOrDefault turns a failed header match into false.
        attrsMatcher.group(1)?.equals("main", ignoreCase = true) ?: false
    }.getOrDefault(false)

    fun isTerminated(): Boolean = runCatching {
        // Compares group 4, the state word, with TERMINATED, ignoring case.
        attrsMatcher.group(4)?.equals(Thread.State.TERMINATED.name, ignoreCase = true) ?: false
    }.getOrDefault(false)
}
