/*
 * One static call into the kotlinx startUndispatchedOrReturn: the block runs at once with the
 * receiver and the coroutine as continuation, without dispatch, and the caller gets its result or
 * the suspension marker.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/**
 * Runs block in coroutine on this thread at once: its result, or the suspended marker when it
 * suspends.
 */
public final class LifecycleController$observer$1 {
    private LifecycleController$observer$1() {
    }

    public static <T, R> Object Instrument(GeneratedAdapter<? super T> coroutine, R receiver, Function2<? super R, ? super Continuation<? super T>, ?> block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
