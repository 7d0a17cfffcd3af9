package o

import android.app.Activity

/**
 * When invoked, this resets the cards through the card service, with the card tracking event
 * recorded first.
 */
internal class CardResetAction(
    private val activity: Activity,
    private val requestCode: Int,
    private val base64: String,
    private val checkSum: String
) : () -> Unit {
    override fun invoke() {
        Tracker.trackCard()
        CardService.resetCards(activity, requestCode, base64, checkSum)
    }
}
