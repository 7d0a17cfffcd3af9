/*
 * Prepares rating-dialog detection for an activity by attaching the detector's keyboard duration
 * listener, synchronously on the calling thread rather than on the session executor.
 */
package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.DeviceStateProvider
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage

internal class RatingDialogInitTask(
    private val detector: RatingDialogDetector,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        initializeDetection()
    }

    fun initializeDetection() {
        try {
            // Only OS version 30 and above gets the listener; lower versions just log a debug
            // line, so no keyboard durations are collected there.
            if (DeviceStateProvider.getOSVersion() >= 30) {
                RatingDialogDetector.getKeyboardDurationDetector(detector).attachKeyboardListener(activity)
            } else {
                InstabugSDKLogger.d("IBG-Core", "Skipping keyboard duration detection")
            }
        } catch (t: Throwable) {
            // A failure while attaching is reported and logged instead of thrown, so the caller
            // carries on.
            val message = "Error while initializing RatingDialogDetection ".constructErrorMessage(t)
            InstabugCore.reportError(t, message)
            InstabugSDKLogger.e("IBG-Core", message, t)
        }
    }
}
