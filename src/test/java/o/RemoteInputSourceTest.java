/*
 * Sets the product on a price section twice and checks the formatted amount, the per-unit suffix,
 * and that each set fires exactly one property-change notification.
 */
package o;

import static org.junit.Assert.assertEquals;

import androidx.databinding.Observable;
import com.alneren.payment.paymentServices.Amount;
import org.junit.Test;

public class RemoteInputSourceTest {

    @Test
    public void productPriceShowsTheCurrencyAndAPerSuffixOnlyWhenOneIsGiven() {
        RemoteInput$Source section = new RemoteInput$Source();
        // A one-element array lets the anonymous callback count calls, because captured locals
        // must be effectively final.
        int[] changes = {0};
        section.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes[0]++;
            }
        });

        section.setProduct("Match pass", new Amount(1299.0, "INR", "₹"), "month");
        assertEquals("Match pass", section.getProductTitle());
        // 1299.0 shows with a grouping comma and no decimals, and the trailing slash appears only
        // because a suffix was given.
        assertEquals("₹1,299/", section.getPayableAmountText());
        assertEquals("month", section.getSuffix());

        // A blank suffix counts as none, so there is no slash and the suffix is empty, while 49.5
        // shows with two decimals.
        section.setProduct("Day pass", new Amount(49.5, "INR", "₹"), "  ");
        assertEquals("₹49.50", section.getPayableAmountText());
        assertEquals("", section.getSuffix());
        assertEquals(2, changes[0]);
    }
}
