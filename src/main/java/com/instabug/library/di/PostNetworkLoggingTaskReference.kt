/*
 * Hands a Runnable to InterceptorsServiceLocator.postNetworkLoggingTask, through a static method
 * callable from Java or as a Kotlin function value.
 */
package com.instabug.library.di

import com.instabug.apm.di.InterceptorsServiceLocator

/**
 * Reference to postNetworkLoggingTask in apm/InterceptorsServiceLocator
 * argument Runnable
 */
internal object PostNetworkLoggingTaskReference : (Runnable) -> Unit {
    @JvmStatic
    fun postTask(task: Runnable) {
        InterceptorsServiceLocator.postNetworkLoggingTask(task)
    }

    /**
     * Used when the object is passed as a function value; it delegates to postTask, so both paths
     * behave the same.
     */
    override fun invoke(task: Runnable) {
        postTask(task)
    }
}
