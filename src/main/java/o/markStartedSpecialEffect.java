package o;

import kotlin.coroutines.Continuation;

/**
 * Holds at most one owner token at a time; -1 marks the free state.
 */
public final class markStartedSpecialEffect extends LookupTableInterpolator {
    public Continuation<? super onResumeFragments> pending = null;
    public long ownerToken = -1;

    public markStartedSpecialEffect() {
    }

    @Override
    public final boolean Instrument(Object obj) {
        return tryPrepare((getFinalState<?>) obj);
    }

    @Override
    public final Continuation[] values(Object obj) {
        return perform((getFinalState<?>) obj);
    }

    /**
     * Succeeds only while no token is held, so a second prepare before perform returns false and
     * keeps the first token.
     */
    public final boolean tryPrepare(getFinalState<?> state) {
        if (this.ownerToken >= 0) {
            return false;
        }
        this.ownerToken = state.ah$a();
        return true;
    }

    /**
     * Takes the held token, resets to the free state and clears pending before handing the token
     * to the state object.
     */
    public final Continuation<onResumeFragments>[] perform(getFinalState<?> state) {
        // With assertions on, calling perform without a prior successful tryPrepare fails here.
        if (initFragmentTabHost.valueOf() && !(this.ownerToken >= 0)) {
            throw new AssertionError();
        }
        long token = this.ownerToken;
        this.ownerToken = -1;
        this.pending = null;
        return state.$values(token);
    }
}
