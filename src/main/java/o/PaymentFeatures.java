/*
 * Payments count as available only while the kit's init provider holds an application and the
 * given activity is not finishing.
 */
package o;

import android.app.Activity;

import shared.PaymentInitProvider;

/** Whether payments can be taken: the kit must have been set up for the app. */
public final class PaymentFeatures {
    public static final PaymentFeatures INSTANCE = new PaymentFeatures();

    private PaymentFeatures() {
    }

    public boolean isPaymentEnabled(Activity activity) {
        return PaymentInitProvider.getApplication() != null && !activity.isFinishing();
    }
}
