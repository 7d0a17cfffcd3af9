package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine starting as package o calls it: resumes a created coroutine through its context's
 * dispatcher.
 */
public final class handleDestroy {
    private handleDestroy() {
    }

    /** Starts coroutine; completion is the coroutine it reports to. */
    public static void InstrumentAction(Continuation<onResumeFragments> coroutine, Continuation<?> completion) {
        IntrinsicsKt.intercepted(coroutine).resumeWith(Unit.INSTANCE);
    }
}
