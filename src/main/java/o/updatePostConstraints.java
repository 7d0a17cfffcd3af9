/*
 * Callback for the outcome of a payment, which is one of: a failure given as a message with an
 * error code, a failure given as a Throwable, a PaymentResult, or a cancellation.
 */
package o;

import com.alralin.commons.PaymentResult;

public interface updatePostConstraints {


    void onFailure(String  message, String errorCode);

    void onFailure(Throwable throwable);

    void onResult(PaymentResult paymentResult);

    void onCancel();


}
