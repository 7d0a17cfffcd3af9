/*
 * Supplies PreferenceProvider's I/O executor as a no-argument function, kept separate from the
 * general session executor.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.di.PreferenceProvider
import java.util.concurrent.Executor

internal object SessionIoExecutorProvider : () -> Executor {
    override fun invoke(): Executor = getIoExecutor()

    private fun getIoExecutor(): Executor {
        return PreferenceProvider.ioExecutor()
    }
}
