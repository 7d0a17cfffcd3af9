package o

import android.app.Activity

/**
 * When invoked, this starts the card flow with options through the card launcher, with the card
 * tracking event recorded first.
 */
internal class CardResetAction(
    private val activity: Activity,
    private val requestCode: Int,
    private val base64: String,
    private val checkSum: String
) : () -> Unit {
    override fun invoke() {
        Tracker.trackCard()
        CardLauncher.startCardFlowWithOptions(activity, requestCode, base64, checkSum)
    }
}
