/*
 * Wraps an RxJava PublishSubject. onNext is the only way in, so the stream never completes or
 * errors through this class, and a subscriber sees only the items pushed after it subscribes.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

/**
 * A stream that its owner pushes items into; each item goes to the current subscribers.
 */
public final class PromotionSubject<T> extends unregisterObserver<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public static <T> PromotionSubject<T> create() {
        return new PromotionSubject<>();
    }

    public void onNext(T item) {
        subject.onNext(item);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
