/*
 * Base for Maybe sources that sends each subscription through the RxJava subscribe hook before
 * handing it to the subclass's subscribeActual. Fatal errors from subscribeActual propagate
 * through throwIfFatal. Other failures are rethrown as a NullPointerException that keeps the
 * original as its cause.
 */
package app;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.Objects;

public abstract class BaseMaybe<T> implements MaybeSource<T> {
    @Override
    public final void subscribe(MaybeObserver<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        // Lets the installed subscribe hook wrap or replace the observer.
        observer = RxJavaPlugins.onSubscribe(Maybe.wrap(this), observer);
        // The hook can return null, so the replaced observer is checked again before use.
        Objects.requireNonNull(observer, "The RxJavaPlugins.onSubscribe hook returned a null MaybeObserver. Please check the handler provided to RxJavaPlugins.setOnMaybeSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");
        try {
            subscribeActual(observer);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            NullPointerException npe2 = new NullPointerException("subscribeActual failed");
            npe2.initCause(t);
            throw npe2;
        }
    }

    protected abstract void subscribeActual(MaybeObserver<? super T> observer);
}
