/*
 * A read-only view over one query result, with every getter reading the held pass on each call.
 * getAmount builds a new PassPrice from the price, currency code and symbol each time, so two
 * calls return distinct objects that hold the same values.
 */
package o;

import com.alneren.payment.GetPaymentPassesQuery;
import com.alneren.payment.type.PaymentPassType;

/** The pass the user has picked in the pass list. */
public final class SelectedPass {
    private final GetPaymentPassesQuery.PaymentPass pass;

    public SelectedPass(GetPaymentPassesQuery.PaymentPass pass) {
        this.pass = pass;
    }

    public String getId() {
        return pass.getId();
    }

    public String getTitle() {
        return pass.getTitle();
    }

    public String getSubtitle() {
        return pass.getSubtitle();
    }

    public PaymentPassType getType() {
        return pass.getType();
    }

    public String getSource() {
        return pass.getSource();
    }

    public PassPrice getAmount() {
        return new PassPrice(pass.getPrice(), pass.getCurrencyCode(), pass.getCurrencySymbol());
    }
}
