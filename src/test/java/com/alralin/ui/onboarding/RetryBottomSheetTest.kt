/*
 * Checks RetryBottomSheet when it is shown as a child of a failed screen that implements
 * RetryListener. The sheet gets the Base64 request under the "base64_request" argument key. The
 * retry button is expected to call onRetry on the parent fragment and leave the dialog showing.
 * The dismiss button closes the sheet without retrying.
 */
package com.alralin.ui.onboarding

import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import lib.RetryListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RetryBottomSheetTest {

    /** The screen that failed: it shows the sheet as its child and retries when told. */
    class FailedStep : Fragment(), RetryListener {
        /**
         * Counts onRetry calls so the tests can tell a retry from a dismissal.
         */
        var retries = 0
        override fun onRetry() {
            retries++
        }
    }

    private fun showSheet(): Pair<FailedStep, RetryBottomSheet> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val step = FailedStep()
        // Added without a container, the step has no view. It only needs to exist so that its
        // childFragmentManager can host the sheet.
        activity.supportFragmentManager.beginTransaction().add(step, "step").commitNow()
        val request = Base64.encodeToString(
            """{"merchantKey":"m","accountKey":"a","amount":1.0,"orderNumber":"o-1","customer":{"id":"c"}}"""
                .toByteArray(), Base64.NO_WRAP)
        val sheet = RetryBottomSheet().apply { arguments = Bundle().apply { putString("base64_request", request) } }
        sheet.show(step.childFragmentManager, "RetryBottomSheet")
        shadowOf(Looper.getMainLooper()).idle()
        return step to sheet
    }

    @Test
    fun retryTellsTheFailedScreenAndKeepsTheSheetOpen() {
        val (step, sheet) = showSheet()

        sheet.dialog!!.findViewById<Button>(lib.R.id.retryButton).performClick()

        assertEquals(1, step.retries)
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    fun dismissClosesTheSheetWithoutRetrying() {
        val (step, sheet) = showSheet()

        sheet.dialog!!.findViewById<Button>(lib.R.id.dismissButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, step.retries)
        // Any one of these states counts as closed, because once the looper has idled the fragment
        // may still be removing, its dialog may already be released, or the dialog may just be
        // hidden.
        assertTrue(sheet.isRemoving || sheet.dialog == null || !sheet.dialog!!.isShowing)
    }
}
