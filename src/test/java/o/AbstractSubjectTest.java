/*
 * Checks toSerialized on a subject that forwards everything to a replay subject. Serializing twice
 * gives the same wrapper, and signals sent through it reach the inner subject.
 */
package o;

import static org.junit.Assert.assertSame;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.ReplaySubject;
import org.junit.Test;

public class AbstractSubjectTest {
    /**
     * Because the inner subject replays, an observer that subscribes after completion still sees
     * every value.
     */
    private static final class Replay extends AbstractSubject<String> {
        private final ReplaySubject<String> subject = ReplaySubject.create();

        @Override
        protected void subscribeActual(Observer<? super String> observer) {
            // Subscribers attach to the inner subject, not to this one.
            subject.subscribe(observer);
        }

        @Override
        public void onSubscribe(Disposable d) {
            subject.onSubscribe(d);
        }

        @Override
        public void onNext(String value) {
            subject.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            subject.onError(e);
        }

        @Override
        public void onComplete() {
            subject.onComplete();
        }
    }

    @Test
    public void toSerializedWrapsOnceAndHandsSignalsToTheSubject() {
        AbstractSubject<String> serialized = new Replay().toSerialized();
        // A subject that is already serialized returns itself.
        assertSame(serialized, serialized.toSerialized());
        serialized.onNext("a");
        serialized.onComplete();
        TestObserver<String> seen = serialized.test();
        seen.assertValues("a").assertComplete();
    }
}
