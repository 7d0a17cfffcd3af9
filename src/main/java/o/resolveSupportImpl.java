/*
 * A coroutine that is created paused and started later. The constructor builds a continuation for
 * block, with this coroutine as both receiver and completion. onStart then hands that continuation
 * to handleDestroy.InstrumentAction.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A launched coroutine started lazily: block is created with it and runs on its first start.
 */
final class resolveSupportImpl extends FragmentTransition$4 {
    private final Continuation<onResumeFragments> continuation;

    resolveSupportImpl(CoroutineContext parentContext, enableDebugLogging<? super doTabChanged, ? super Continuation<? super onResumeFragments>, ? extends Object> block) {
        super(parentContext, false);
        this.continuation = saveAllState.Instrument(block, this, (Continuation) this);
    }

    @Override
    protected void onStart() {
        handleDestroy.InstrumentAction(this.continuation, (Continuation) this);
    }
}
