/*
 * Gives Java code the standard continuation interceptor key. Looking it up in a context returns
 * that context's dispatcher, or null if there is none.
 */
package o;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * The key of a context's dispatcher (its continuation interceptor).
 */
public final class retainNestedNonConfig {
    public static final CoroutineContext.Key<ContinuationInterceptor> Instrument_3 = ContinuationInterceptor.Key;

    private retainNestedNonConfig() {
    }
}
