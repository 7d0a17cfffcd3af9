package com.instabug.bganr

/**
 * Tracks how many stack-trace frames have been processed.
 */
internal class FrameCounter {
    var counter = 0

    fun incrementCounter(framePair: Pair<String, String?>) {
        // Counts every frame, including ones later dropped by the limit.
        counter++
    }
}
