/*
 * A single-thread executor runs tasks in the order they were submitted.
 */
package common

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs tracking work off the calling thread, one task after another. */
object TaskRunner {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: () -> Unit) {
        executor.execute {
            // An Exception is printed and dropped so later tasks still run; an Error is not
            // caught.
            try {
                task()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
