/*
 * Casts each value to Throwable and passes it to RxJavaPlugins.onError; a value that is not a
 * Throwable throws ClassCastException.
 */
package o;

import io.reactivex.plugins.RxJavaPlugins;

import runtime.ValueHandler;

/** Hands each error to RxJava's global error handler. */
final class PreparedHandler implements ValueHandler {
    @Override
    public void accept(Object value) {
        RxJavaPlugins.onError((Throwable) value);
    }
}
