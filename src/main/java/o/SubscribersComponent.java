/*
 * An EventStream backed by a BehaviorSubject: onNext pushes each value to the current subscribers
 * and keeps it, and each new subscriber gets the latest value first.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

/** A subject stream: it hands each value to its subscribers, and its latest one to each new one. */
public final class SubscribersComponent<T> extends EventStream<T> {
    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    private SubscribersComponent() {
    }

    /**
     * The constructor is private, so create is the only way to build one.
     */
    public static <T> SubscribersComponent<T> create() {
        return new SubscribersComponent<>();
    }

    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // After onNext(1) and onNext(2), a new subscriber receives 2 and then every later value.
        subject.subscribe(observer);
    }
}
