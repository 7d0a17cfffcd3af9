/*
 * Turns a button click into a call to PaymentListingView's static onPurchase.
 */
package o;

import android.view.View;

import com.alneren.payment.PaymentListingView;

/** The listing's order button: buys the selected pass. */
public final class OrderClickListener implements View.OnClickListener {
    private final PaymentListingView view;

    public OrderClickListener(PaymentListingView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        // The clicked view is ignored; the listing given at construction is what gets passed on.
        PaymentListingView.onPurchase(view);
    }
}
