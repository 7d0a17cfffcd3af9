/*
 * Serves as the consumer of a subscription's Disposable: accept ignores the disposable and only
 * passes the listener to PayWithCardUseCase.notifyLoading, once per subscription.
 */
package o;

import com.alralin.commons.ResponseListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Tells the listener Loading when the card payment request is subscribed.
 */
final class LoadingEventEmitter implements Consumer<Disposable> {
    private final ResponseListener<String> listener;

    LoadingEventEmitter(ResponseListener<String> listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Disposable disposable) {
        PayWithCardUseCase.notifyLoading(listener);
    }
}
