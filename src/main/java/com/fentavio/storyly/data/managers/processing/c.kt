/*
 * Two task states, with InQueue declared before Processing.
 */
package com.fentavio.storyly.data.managers.processing

/** Where a task stands in o.TaskQueue: waiting in the queue, or started. */
enum class c {
    InQueue,
    Processing
}
