/*
 * Adds no members of its own; both constructor arguments go unchanged to GeneratedAdapter.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine of a block that runs on the caller's dispatcher without a dispatch, in a context
 * that differs from the caller's in other elements.
 */
public final class mergeTransitionsInSequence<T> extends GeneratedAdapter<T> {
    public mergeTransitionsInSequence(CoroutineContext context, Continuation<? super T> caller) {
        super(context, caller);
    }
}
