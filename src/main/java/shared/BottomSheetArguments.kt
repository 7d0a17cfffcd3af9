package shared

import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType

/**
 * What the payment kit's bottom sheets are given before they are shown.
 */
object BottomSheetArguments {
    /**
     * Texts of the two-button sheet and the request code its clicks report back.
     */
    class DPayArgs(
        val title: String,
        val message: String,
        val primaryTitle: String,
        val secondaryTitle: String,
        val requestCode: Int,
    )

    /**
     * Texts, icon and consent state of the card tokenisation sheet.
     */
    class TokenisationArgs(
        val headerText: String,
        val longMessages: List<String>?,
        val bulletPointers: List<String>?,
        val knowMoreIcon: String?,
        val consentType: ConsentType,
        val consentFlowEnum: CardConsentFlowEnum,
        val isEnforcedTokenisation: Boolean,
    )
}
