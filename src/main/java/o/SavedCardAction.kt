/*
 * Records a card tracking event, then starts the card flow for the given SavedCardModel through
 * CardLauncher, passing the stored activity and request code.
 */
package o

import android.app.Activity
import com.alralin.commons.cards.SavedCardModel

internal class SavedCardAction(
    private val activity: Activity,
    private val requestCode: Int,
    private val base64: String,
    private val checkSum: String,
    private val savedCard: SavedCardModel
) : () -> Unit {
    override fun invoke() {
        Tracker.trackCard()
        CardLauncher.startSavedCardFlow(activity, requestCode, base64, checkSum, savedCard)
    }
}
