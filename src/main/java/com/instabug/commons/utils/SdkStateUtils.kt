/*
 * True on Android 11 (API level 30) and later.
 */
package com.instabug.commons.utils

import android.os.Build

object SdkStateUtils {
    @JvmStatic
    fun isAndroidRAndAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
