/*
 * Each invocation constructs a new NetworkCallDetector, so callers never receive a cached or
 * shared instance.
 */
package com.instabug.library.networkv2.detectors

internal object NetworkCallDetectorProvider : () -> NetworkCallDetector {
    override fun invoke(): NetworkCallDetector = createNetworkCallDetector()

    private fun createNetworkCallDetector(): NetworkCallDetector = NetworkCallDetector()
}
