/*
 * A data-binding observable model for a price breakdown card. It holds seven texts fixed at
 * construction and two flags, expanded and selected, which the card toggles. Both setters announce
 * the same BR.sourceState property, so a binding on sourceState is re-read whichever flag changes.
 * Presenter is the callback that the card's toggle calls.
 */
package o;

import androidx.databinding.BaseObservable;

/**
 * What the price breakdown card shows: the product, its discounts and the amount to pay. The card
 * is expanded to show its toggle, and selected to show its details; each change is announced as
 * sourceState.
 */
public class PriceBreakdownSource extends BaseObservable {
    /** Opens the card's details when its toggle is tapped. */
    public interface Presenter {
        void present();
    }

    /**
     * The texts are final and never announced, so showing different texts means building a new
     * source.
     */
    private final String title;
    private final String productTitle;
    private final String headerText;
    private final String initialDiscountText;
    private final String couponDiscountText;
    private final String payableAmountTitle;
    private final String totalPrice;
    /**
     * Both flags start false, so a new card is collapsed and unselected until a setter runs.
     */
    private boolean expanded;
    private boolean selected;

    public PriceBreakdownSource(String title, String productTitle, String headerText, String initialDiscountText,
            String couponDiscountText, String payableAmountTitle, String totalPrice) {
        this.title = title;
        this.productTitle = productTitle;
        this.headerText = headerText;
        this.initialDiscountText = initialDiscountText;
        this.couponDiscountText = couponDiscountText;
        this.payableAmountTitle = payableAmountTitle;
        this.totalPrice = totalPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getInitialDiscountText() {
        return initialDiscountText;
    }

    public String getCouponDiscountText() {
        return couponDiscountText;
    }

    public String getPayableAmountTitle() {
        return payableAmountTitle;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Notifies on every call, even when the value is unchanged, so setting the same flag twice
        // makes bindings re-read it twice.
        notifyPropertyChanged(BR.sourceState);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Shares sourceState with setExpanded, so observers can't tell from the notification which
        // flag changed and must read both.
        notifyPropertyChanged(BR.sourceState);
    }
}
