/*
 * Each invocation builds a new ConnectivityCallback, and nothing is kept between calls.
 */
package com.instabug.library.networkv2.detectors

internal object NetworkDetectorProvider : () -> ConnectivityCallback {
    override fun invoke(): ConnectivityCallback = createDetector()

    private fun createDetector(): ConnectivityCallback = ConnectivityCallback()
}
