package o;

/**
 * Observer callbacks for a subscription handle, a success value of type T, an error, or
 * completion.
 */
public interface ResultObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(SubscriptionHandle subscription);

    void onSuccess(T t);
}
