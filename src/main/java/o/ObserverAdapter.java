/*
 * Adapts a DeliveryCallback to an Observer: onResult and onError are forwarded to onSuccess and
 * onError only when the inherited shouldDeliver returns true; otherwise the call is dropped.
 */
package o;

class ObserverAdapter<T> extends CallbackGuard
        implements DeliveryCallback<T>, CallbackHandle {
    private final Observer<? super T> observer;

    ObserverAdapter(Observer<? super T> observer, CallbackOwner owner) {
        super(owner);
        this.observer = observer;
    }

    @Override
    public void onResult(T value) {
        if (shouldDeliver()) {
            this.observer.onSuccess(value);
        }

    }

    @Override
    public void onError(Throwable error) {
        if (shouldDeliver()) {
            this.observer.onError(error);
        }

    }
}
