/*
 * A stateless singleton that turns a PassPrice into display text and a ProductAmount, and builds
 * an order's source string.
 */
package o;

import com.alneren.payment.interfaces.ProductAmount;
import com.alneren.payment.type.PaymentPassType;

/** Turns pass prices into the shown text and the product amount handed back to the caller. */
public final class PriceFormatter {
    public static final PriceFormatter INSTANCE = new PriceFormatter();

    private PriceFormatter() {
    }

    /** E.g. "₹49". */
    public String format(PassPrice price) {
        // Joins symbol and price with no space, so the digits come from the price's own string
        // form.
        return price.getSymbol() + price.getPrice();
    }

    public ProductAmount toProductAmount(PassPrice price) {
        // Passes price, code and symbol to ProductAmount in that order.
        return new ProductAmount(price.getPrice(), price.getCode(), price.getSymbol());
    }

    /** The order's source: the pass type and, when the pass names one, its source, e.g. "ONE_TIME:match". */
    public String formatSource(PaymentPassType type, String source) {
        // A null source gives the raw pass type alone, with no trailing colon.
        return source == null ? type.getRawValue() : type.getRawValue() + ":" + source;
    }
}
