/*
 * Picks the localized label text for a card consent flow and consent type, inserting the amount
 * without a decimal part when it is whole; a flow outside the handled cases throws.
 */
package app;

import android.content.Context;

import com.alralin.commons.cards.CardConsentFlowEnum;
import com.alralin.commons.cards.ConsentType;

import kotlin.NoWhenBranchMatchedException;

public final class CardConsentLabels {
    public static final CardConsentLabels INSTANCE = new CardConsentLabels();

    private CardConsentLabels() {}

    /**
     * context, flow and consentType must be non-null and are checked first; amount is only used by
     * the two pay flows.
     */
    public static String buildLabel(Context context, CardConsentFlowEnum flow, ConsentType consentType, double amount) {
        KotlinChecks.checkNotNullParameter(context, "context");
        KotlinChecks.checkNotNullParameter(flow, "flow");
        KotlinChecks.checkNotNullParameter(consentType, "consentType");
        // A whole amount drops its fractional part: 25.0 gives "25", while 25.5 goes through
        // String.valueOf and gives "25.5".
        String formattedPrice = (amount - (double)(int) amount > 0 ? String.valueOf(amount) : String.valueOf((int)amount));
        String label;
        switch (flow) {
            // ADD_CARD ignores both the amount and consentType.
            case ADD_CARD:label = context.getResources().getString(R.string.dpay_save);
                KotlinChecks.checkNotNullExpressionValue((Object) label,
                        "context.resources.getString(R.string.dpay_save)");
                break;
            case ADD_CARD_AND_PAY:
                String localized;
                switch (consentType) {
                    // Only IMPLICIT consent gets the save-and-pay string; every other consent type
                    // falls to the plain pay string.
                    case IMPLICIT:
                        localized = context.getResources().getString(R.string.dpay_save_pay,formattedPrice);
                        break;
                    default:
                        localized = context.getResources().getString(R.string.dpay_pay,formattedPrice);
                        break;
                }
                KotlinChecks.checkNotNullExpressionValue((Object) localized,
                        "{\n                when (consentType) {\n                    ConsentType.IMPLICIT ->\n                        context.resources.getString(R.string.dpay_save_pay, amountStr)\n                    else ->\n                        context.resources.getString(R.string.dpay_pay, amountStr)\n\n                }\n            }");
                label = localized;
                break;
            case SAVED_CARD:label = context.getResources().getString(R.string.dpay_pay, formattedPrice);
                KotlinChecks.checkNotNullExpressionValue((Object) label,
                        "context.resources.getString(R.string.dpay_pay, amountStr)");
                break;
            default:
                // Any flow value other than the three handled ones throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }
}
