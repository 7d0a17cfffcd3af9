/*
 * Checks BaseMaybe.subscribe: it passes the observer through RxJava's subscribe hook and gives
 * subscribeActual the hook's result, and it wraps an exception thrown there in a
 * NullPointerException that keeps the cause.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;

public class BaseMaybeTest {

    @After
    public void resetHooks() {
        // The hooks are global, so each test's hook is removed before the next test runs.
        RxJavaPlugins.reset();
    }

    @Test
    public void subscribeHandsTheHookedObserverToSubscribeActual() {
        TestObserver<String> hooked = new TestObserver<>();
        // The hook ignores the given observer and returns its own, so only hooked should see the
        // value.
        RxJavaPlugins.setOnMaybeSubscribe((source, observer) -> hooked);
        TestObserver<String> original = new TestObserver<>();

        new BaseMaybe<String>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super String> observer) {
                observer.onSubscribe(Disposables.empty());
                observer.onSuccess("value");
            }
        }.subscribe(original);

        hooked.assertResult("value");
        // The observer passed to subscribe never even gets onSubscribe.
        original.assertNotSubscribed();
    }

    @Test
    public void aFailingSubscribeActualIsRethrownAsNullPointerException() {
        IllegalStateException failure = new IllegalStateException("broken");
        BaseMaybe<String> maybe = new BaseMaybe<String>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super String> observer) {
                throw failure;
            }
        };
        try {
            maybe.subscribe(new TestObserver<>());
            fail();
        } catch (NullPointerException npe) {
            // The message is fixed and the original exception is kept as the cause.
            assertEquals("subscribeActual failed", npe.getMessage());
            assertSame(failure, npe.getCause());
        }
    }
}
