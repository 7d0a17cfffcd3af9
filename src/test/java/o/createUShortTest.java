package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class createUShortTest {

    private final List<Integer> seen = new ArrayList<>();

    private final createUShort<Integer> observer = new createUShort<Integer>() {
        @Override
        public void onNext(Integer value) {
            seen.add(value);
        }

        @Override
        public void onError(Throwable error) {
        }

        @Override
        public void onComplete() {
        }
    };

    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void disposingCutsTheObserverOffItsSource() {
        PublishSubject<Integer> subject = PublishSubject.create();
        subject.subscribe(observer);
        subject.onNext(1);
        observer.dispose();
        subject.onNext(2);
        assertTrue(observer.isDisposed());
        assertFalse(subject.hasObservers());
        assertEquals(Collections.singletonList(1), seen);
    }

    @Test
    public void aSecondUpstreamIsDisposedAndReportedAsAProtocolViolation() {
        List<Throwable> reported = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(reported::add);
        Disposable first = Disposable.empty();
        Disposable second = Disposable.empty();
        observer.onSubscribe(first);
        observer.onSubscribe(second);
        assertTrue(second.isDisposed());
        assertFalse(observer.isDisposed());
        assertEquals(1, reported.size());
        assertTrue(reported.get(0) instanceof ProtocolViolationException);
    }
}
