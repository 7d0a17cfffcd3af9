package o

import android.app.Activity

/**
 * When invoked, this clears the cards through the card service and tracks the event first.
 */
internal class CardAction(
    private val activity: Activity,
    private val requestCode: Int,
    private val base64: String,
    private val checkSum: String
) : () -> Unit {
    override fun invoke() {
        Tracker.trackCard()
        CardService.clearCards(activity, requestCode, base64, checkSum)
    }
}
