/*
 * Fallback error consumer for a subscriber that supplied none. It wraps the error and hands it to
 * RxJava's global error hook.
 */
package o;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import runtime.ValueHandler;

/**
 * The error handler of a subscriber that gave none: the error goes to RxJava's global error
 * handler as not implemented.
 */
final class FallbackValueHandler implements ValueHandler {
    @Override
    public void accept(Object value) {
        // The value must be a Throwable; anything else fails the cast with a ClassCastException.
        RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) value));
    }
}
