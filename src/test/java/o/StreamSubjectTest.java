/*
 * Checks that asWrapped on a StreamSubject wraps only once and still delivers values in order.
 */
package o;

import static org.junit.Assert.assertSame;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.ReplaySubject;
import org.junit.Test;

public class StreamSubjectTest {
    /**
     * Passes every call to a ReplaySubject, so values pushed before subscribing are replayed to
     * later observers.
     */
    private static final class Replay extends StreamSubject<Integer> {
        private final ReplaySubject<Integer> subject = ReplaySubject.create();

        @Override
        protected void subscribeActual(Observer<? super Integer> observer) {
            subject.subscribe(observer);
        }

        @Override
        public void onSubscribe(Disposable d) {
            subject.onSubscribe(d);
        }

        @Override
        public void onNext(Integer value) {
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
    public void asWrappedNestsOnceAndKeepsTheOrderOfValues() {
        StreamSubject<Integer> wrapped = new Replay().asWrapped();
        // Wrapping an already wrapped subject returns the same object, so no second layer is
        // added.
        assertSame(wrapped, wrapped.asWrapped());
        wrapped.onNext(1);
        wrapped.onNext(2);
        // 1 and 2 were sent before test() subscribed, so seeing them proves the wrapper forwards
        // to the replaying subject.
        TestObserver<Integer> seen = wrapped.test();
        seen.assertValues(1, 2);
    }
}
