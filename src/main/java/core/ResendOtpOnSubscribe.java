/*
 * accept forwards the listener it was built with to BnplRequests.notifyResendLoading once per
 * call, so a resend that is subscribed twice notifies twice.
 */
package core;

import com.alralin.commons.ResponseListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Tells the listener that its pay-later request has started. */
final class ResendOtpOnSubscribe implements Consumer<Disposable> {
    private final ResponseListener listener;

    ResendOtpOnSubscribe(ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Disposable disposable) {
        BnplRequests.notifyResendLoading(listener);
    }
}
