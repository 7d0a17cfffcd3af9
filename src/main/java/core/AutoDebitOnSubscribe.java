/*
 * A Consumer<Disposable>, the shape RxJava's doOnSubscribe takes. When a subscription begins, it
 * hands the encoded request and the listener to BnplRequests.notifyAutoDebitLoading.
 */
package core;

import com.alralin.commons.ResponseListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Records the start of a pay-later auto-debit and tells the listener that it has started. */
final class AutoDebitOnSubscribe implements Consumer<Disposable> {
    private final String base64Request;
    private final ResponseListener listener;

    AutoDebitOnSubscribe(String base64Request, ResponseListener listener) {
        this.base64Request = base64Request;
        this.listener = listener;
    }

    @Override
    public void accept(Disposable disposable) {
        // The Disposable is not used; only the captured request and listener matter.
        BnplRequests.notifyAutoDebitLoading(base64Request, listener);
    }
}
