/*
 * Adds a payment operation that takes a ResponseListener typed to PaymentResult.
 */
package o;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.ResponseListener;

public interface PaymentCallback extends getPaddingRight
{
    void payment(final ResponseListener<PaymentResult> listener);
}
