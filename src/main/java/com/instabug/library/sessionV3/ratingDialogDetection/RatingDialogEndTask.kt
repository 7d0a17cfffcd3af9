/*
 * Closes out a rating-dialog detection. Invoking the task queues work on the detector's session
 * executor. That work stores startTime through setDialogEndMicros and endTime as the end
 * timestamp, submits the detection, then resets the detector's state.
 */
package com.instabug.library.sessionV3.ratingDialogDetection

import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage

internal class RatingDialogEndTask(
    private val detector: RatingDialogDetector,
    private val startTime: Long,
    private val endTime: Long
) : () -> Unit {

    override fun invoke() {
        scheduleEnd()
    }

    fun scheduleEnd() {
        RatingDialogDetector.getSessionExecutor(detector).execute {
            endDetection(detector, startTime, endTime)
        }
    }

    private fun endDetection(
        detector: RatingDialogDetector,
        startTime: Long,
        endTime: Long
    ) {
        // Values are stored before submitting so the submission carries them, and the reset comes
        // last. If submitting throws, the reset is skipped, and the error is reported and logged
        // but never rethrown to the executor.
        try {
            detector.setDialogEndMicros(startTime)
            detector.setEndTimestamp(endTime)
            RatingDialogDetector.submitDetection(detector)
            RatingDialogDetector.resetState(detector)
        } catch (t: Throwable) {
            val message = "Error while ending RatingDialogDetection ".constructErrorMessage(t)
            InstabugCore.reportError(
                t,
                message
            )
            InstabugSDKLogger.e(
                "IBG-Core",
                message,
                t
            )
        }
    }
}
