/*
 * Supplies PreferenceProvider's general session executor as a no-argument function, and adds no
 * caching here.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.di.PreferenceProvider
import java.util.concurrent.Executor

internal object SessionExecutorProvider : () -> Executor {
    override fun invoke(): Executor = getExecutor()

    private fun getExecutor(): Executor {
        return PreferenceProvider.executor()
    }
}
