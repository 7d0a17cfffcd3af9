/*
 * A callback contract for a stream consumer: onNext may be called any number of times between
 * onSubscribe and the single end call.
 */
package o;

/**
 * An observer of a stream: it is handed its upstream's handle first, then the values, then at
 * most one end (an error or completion). ObserverWrapper and dismissAllowingStateLoss implement it.
 */
public interface getBreadCrumbTitle {
    void onSubscribe(setPrimaryNavigationFragment upstream);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
