/*
 * Builds a new set of NetworkCapabilities constants on every invocation, based on the SDK level of
 * the device at runtime.
 */
package com.instabug.library.networkv2.detectors

import android.net.NetworkCapabilities
import android.os.Build

internal object SupportedStatusCodesProvider : () -> Set<Int> {
    override fun invoke(): Set<Int> = getSupportedStatusCodes()

    // Network capabilities to require, depending on the platform level.
    private fun getSupportedStatusCodes(): Set<Int> = buildSet {
        // Below API 21 both checks fail and the set is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            add(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        // On API 21 or 22 the set holds only INTERNET. From API 23 up it holds both INTERNET and
        // VALIDATED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            add(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
    }
}
