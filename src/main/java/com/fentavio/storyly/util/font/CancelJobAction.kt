/*
 * Cancels the held task on any call; the throwable argument is ignored.
 */
package com.fentavio.storyly.util.font

import o.CancellableTask

class CancelJobAction(
    private val job: CancellableTask
) : (Throwable?) -> Unit {
    override fun invoke(value: Throwable?) {
        job.cancel()
    }
}
