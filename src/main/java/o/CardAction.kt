package o

import android.app.Activity

/**
 * When invoked, this starts the card flow through the card launcher and tracks the event first.
 */
internal class CardAction(
    private val activity: Activity,
    private val requestCode: Int,
    private val base64: String,
    private val checkSum: String
) : () -> Unit {
    override fun invoke() {
        Tracker.trackCard()
        CardLauncher.startCardFlow(activity, requestCode, base64, checkSum)
    }
}
