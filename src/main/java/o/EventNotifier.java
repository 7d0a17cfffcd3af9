/*
 * A single, eagerly built bus. post pushes any object into a serialized PublishSubject, so posts
 * from several threads reach subscribers one at a time. Only subscribers present when an event is
 * posted see it.
 */
package o;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app-wide event bus: posted events go to every current subscriber.
 */
public final class EventNotifier {
    private static final EventNotifier INSTANCE = new EventNotifier();

    private final Subject<Object> events = PublishSubject.create().toSerialized();

    private EventNotifier() {
    }

    public static EventNotifier getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        events.onNext(event);
    }
}
