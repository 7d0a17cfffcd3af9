/*
 * Coroutine that runs a block for a waiting caller. Two paths race: the block ending (afterResume)
 * and the caller asking (HaptikSDK$a). Whichever reaches the decision first wins, and the other
 * adapts.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * The coroutine of a block run on another dispatcher: a caller that asks for the result
 * (HaptikSDK$a) before the block ends suspends and is resumed through its own dispatcher; one
 * that asks after gets the result at once.
 */
public final class FragmentTabHost$TabInfo<T> extends GeneratedAdapter<T> {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;
    /**
     * Goes from UNDECIDED to either SUSPENDED or RESUMED, exactly once, by compare-and-set.
     */
    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);

    public FragmentTabHost$TabInfo(CoroutineContext context, Continuation<? super T> caller) {
        super(context, caller);
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        // The block ended first, so the caller has not suspended; HaptikSDK$a will then fail its
        // compare-and-set and read the result directly.
        if (this.decision.compareAndSet(UNDECIDED, RESUMED)) {
            return;
        }
        // A CompletedExceptionally state becomes a failed Result, so resumeWith throws its cause
        // into the caller.
        Object result = state instanceof CompletedExceptionally
                ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
        // The caller already suspended; intercepted resumes it on its own dispatcher, not on the
        // block's thread.
        IntrinsicsKt.intercepted(this.uCont).resumeWith(result);
    }

    public Object HaptikSDK$a() {
        // The caller asked first and suspends; afterResume resumes it later.
        if (this.decision.compareAndSet(UNDECIDED, SUSPENDED)) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return getCompletedInternal$kotlinx_coroutines_core();
    }
}
