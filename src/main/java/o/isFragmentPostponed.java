/*
 * Values go in through onNext, and every subscriber is handed straight to the one BehaviorSubject.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A subject that replays its latest value to each new subscriber, then passes on later ones.
 */
public final class isFragmentPostponed<T> extends unregisterObserver<T> {
    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    private isFragmentPostponed() {
    }

    public static <T> isFragmentPostponed<T> valueOf() {
        // Each call makes a new subject that holds no value, so subscribers get nothing until the
        // first onNext.
        return new isFragmentPostponed<T>();
    }

    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
