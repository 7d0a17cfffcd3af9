/*
 * Serves as one collector slot for a kotlinx SharedFlowImpl. ownerToken holds the collector index
 * while the slot is taken and -1 while it is free. allocateLocked and freeLocked delegate to
 * tryPrepare and perform, which take an index from the flow and give it back.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DebugKt;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class markStartedSpecialEffect extends AbstractSharedFlowSlot<Object> {
    public Continuation<? super onResumeFragments> pending = null;
    public long ownerToken = -1;

    public markStartedSpecialEffect() {
    }

    @Override
    public final boolean allocateLocked(Object obj) {
        return tryPrepare((SharedFlowImpl<?>) obj);
    }

    @Override
    public final Continuation[] freeLocked(Object obj) {
        return perform((SharedFlowImpl<?>) obj);
    }

    public final boolean tryPrepare(SharedFlowImpl<?> state) {
        // A non-negative token means the slot is already in use, so a second allocation returns
        // false and leaves the token alone.
        if (this.ownerToken >= 0) {
            return false;
        }
        this.ownerToken = state.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
        return true;
    }

    public final Continuation<Unit>[] perform(SharedFlowImpl<?> state) {
        if (DebugKt.getASSERTIONS_ENABLED() && !(this.ownerToken >= 0)) {
            throw new AssertionError();
        }
        long token = this.ownerToken;
        // Both fields are reset before the flow is updated, so the slot reads as free and drops
        // any waiting continuation.
        this.ownerToken = -1;
        this.pending = null;
        return state.updateCollectorIndexLocked$kotlinx_coroutines_core(token);
    }
}
