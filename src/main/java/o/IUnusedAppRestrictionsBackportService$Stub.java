/*
 * Static helper that turns a payment kit Amount into its display price text.
 */
package o;

import com.alneren.payment.paymentServices.Amount;

/**
 * Price texts of the payment kit's amounts.
 */
public final class IUnusedAppRestrictionsBackportService$Stub {
    private IUnusedAppRestrictionsBackportService$Stub() {
    }

    /** The amount's own currency symbol, then its price in the Indian grouping with two fraction digits unless whole: ₹1,299 or ₹49.50. */
    public static String format(Amount amount) {
        // The symbol comes first, straight from the amount; CurrencyFormatterKt formats the price
        // with false and 2 as its last arguments.
        return amount.getCurrencySymbol() + CurrencyFormatterKt.format(amount.getPrice(), false, 2);
    }
}
