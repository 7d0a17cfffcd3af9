/*
 * Checks allowStateLoss on an Rx observable that is also an observer. Relay forwards every
 * observer call into a PublishSubject that its subscribers listen to, so signals pushed into the
 * wrapped result must reach its test observer.
 */
package o;

import static org.junit.Assert.assertSame;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;
import org.junit.Test;

public class TransactionBaseTest {
    /**
     * Relay is both source and sink: whatever it receives as an observer, it emits to its own
     * subscribers through the subject.
     */
    private static final class Relay extends TransactionBase<String> {
        private final PublishSubject<String> subject = PublishSubject.create();

        @Override
        protected void subscribeActual(Observer<? super String> observer) {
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
    public void allowStateLossWrapsOnceAndHandsSignalsOn() {
        TransactionBase<String> safe = new Relay().allowStateLoss();
        // Calling allowStateLoss on the wrapped object returns that same object, so wrapping
        // happens only once.
        assertSame(safe, safe.allowStateLoss());
        // The subscription must come before the pushes, because a PublishSubject gives late
        // subscribers none of the earlier items.
        TestObserver<String> seen = safe.test();
        safe.onNext("a");
        safe.onComplete();
        seen.assertValues("a").assertComplete();
    }
}
