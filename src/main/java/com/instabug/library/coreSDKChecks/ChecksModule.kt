/*
 * createParams reads the application context and the enabled flag at call time, so each
 * ChecksParams is a snapshot that later kit changes do not update. The entry classes only hold
 * one.
 */
package com.instabug.library.coreSDKChecks

import android.content.Context
import com.instabug.library.Instabug

/**
 * The core SDK's checks: each check entry is made from the kit's state when it is created.
 */
internal class ChecksModule {
    fun createParams(): ChecksParams =
        ChecksParams(Instabug.getApplicationContext(), Instabug.isEnabled())
}

/**
 * The application context the kit was started with (null before), and whether the kit runs.
 */
internal data class ChecksParams(val context: Context?, val sdkEnabled: Boolean)

internal class Entry(val params: ChecksParams)

internal class SecondaryEntry(val params: ChecksParams)

internal class TertiaryEntry(val params: ChecksParams)
