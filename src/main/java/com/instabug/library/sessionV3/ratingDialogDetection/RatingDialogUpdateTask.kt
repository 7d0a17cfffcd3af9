/*
 * Records when a rating dialog started: invoking the task queues a write of time through
 * setDialogStartMicros on the detector's session executor, the same one the end task uses.
 */
package com.instabug.library.sessionV3.ratingDialogDetection

internal class RatingDialogUpdateTask(
    private val detector: RatingDialogDetector,
    private val time: Long
) : () -> Unit {

    override fun invoke() {
        scheduleUpdate()
    }

    fun scheduleUpdate() {
        RatingDialogDetector.getSessionExecutor(detector).execute {
            applyTime(detector, time)
        }
    }

    private fun applyTime(detector: RatingDialogDetector, time: Long) {
        detector.setDialogStartMicros(time)
    }
}
