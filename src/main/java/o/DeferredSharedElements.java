/*
 * FragmentTabHost$DummyTabFactory subclass that builds a continuation from a block when
 * constructed and starts it only from isLogoutPending.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

final class DeferredSharedElements<T> extends FragmentTabHost$DummyTabFactory<T> {
    private final Continuation<onResumeFragments> deferred;

    public DeferredSharedElements(CoroutineContext retainnonconfig, enableDebugLogging<? super doTabChanged, ? super Continuation<? super T>, ? extends Object> enabledebuglogging) {
        super(retainnonconfig, false);
        // The continuation is created here but not run; this object is passed in both trailing
        // positions.
        this.deferred = saveAllState.Instrument(enabledebuglogging, this, (Continuation) this);
    }

    @Override
    protected void isLogoutPending() {
        // Uses the continuation stored by the constructor, with this again as the second argument.
        handleDestroy.InstrumentAction(this.deferred, (Continuation) this);
    }
}
