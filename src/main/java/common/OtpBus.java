/*
 * An eagerly created singleton around a PublishSubject. post pushes a message to every current
 * subscriber. A message posted while no one is subscribed is lost, and a later subscriber sees no
 * earlier messages.
 */
package common;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Hands the one-time passwords that the SMS receiver reads to the screens that wait for them.
 */
public final class OtpBus {
    private static final OtpBus INSTANCE = new OtpBus();

    private final PublishSubject<OtpMessage> messages = PublishSubject.create();

    private OtpBus() {
    }

    public static OtpBus getInstance() {
        return INSTANCE;
    }

    public void post(OtpMessage message) {
        // Subscribers are called on the posting thread unless they move the work to another
        // scheduler.
        messages.onNext(message);
    }

    /** The passwords posted from now on. */
    public Observable<OtpMessage> messages() {
        return messages;
    }
}
