/*
 * Two static entry points for starting coroutines from Java. The first resumes an already created
 * coroutine with Unit after intercepting it, so its body runs through its context's dispatcher;
 * the second creates a coroutine from a two-argument suspend block and its receiver and starts it
 * cancellably, with an optional cancellation callback.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * Coroutine starting as package o calls it: resumes a created coroutine through its context's
 * dispatcher.
 */
public final class handleDestroy {
    private handleDestroy() {
    }

    /** Starts coroutine; completion is the coroutine it reports to. */
    public static void InstrumentAction(Continuation<onResumeFragments> coroutine, Continuation<?> completion) {
        // intercepted wraps the coroutine in its dispatcher, so resuming with Unit starts the body
        // there rather than directly inside this call.
        IntrinsicsKt.intercepted(coroutine).resumeWith(Unit.INSTANCE);
    }

    /** Creates block's coroutine on receiver and starts it through its context's dispatcher, cancellably. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void InstrumentAction(Function2 block, Object receiver, Continuation completion, Function1<? super Throwable, kotlin.Unit> onCancellation, int defaults) {
        // When bit 4 of defaults is set, onCancellation is replaced by null: defaults 4 drops it,
        // defaults 0 keeps it.
        CancellableKt.startCoroutineCancellable(block, receiver, completion, (defaults & 4) != 0 ? null : onCancellation);
    }
}
