package com.instabug.bganr

/**
 * Applies the row-limit to stack-frame pairs.
 */
internal class FrameLimitFilter(
    private val counter: FrameCounter,
    private val limit: Int
) {
    /**
     * The counter is incremented before this check, so frames numbered 1 through limit pass.
     */
    fun isWithinLimit(framePair: Pair<String, String?>): Boolean = counter.counter <= limit
}
