/*
 * The default method casts this to AbstractCoroutine, so every implementer must be one; any other
 * implementer fails there with ClassCastException.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

/**
 * A coroutine that a builder starts: valueOf runs block on receiver as start says (at once,
 * lazily, undispatched...), completing this coroutine with its result.
 */
public interface makeFragmentName<T> {
    @SuppressWarnings("unchecked")
    default <R> void valueOf(CoroutineStart start, R receiver, Function2<? super R, ? super Continuation<? super T>, ?> block) {
        ((AbstractCoroutine<T>) this).start(start, receiver, block);
    }
}
