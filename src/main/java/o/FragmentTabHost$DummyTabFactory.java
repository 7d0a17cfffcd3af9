/*
 * Deferred-result coroutine built on AbstractCoroutine. await, getCompleted and onAwait read the
 * value it completes with. The lazy flag only controls when it starts; isLogoutPending is the
 * start hook for subclasses.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * A coroutine with a value to come (async's), as package o names it: kotlinx's AbstractCoroutine,
 * started at once when active, else on its first start; isLogoutPending is the hook run when it
 * starts.
 */
public class FragmentTabHost$DummyTabFactory<T> extends AbstractCoroutine<T> implements doTabChanged, getTabInfoForTag<T>, makeFragmentName<T> {
    public FragmentTabHost$DummyTabFactory(CoroutineContext parentContext, boolean active) {
        // The true argument attaches it to the parent job found in parentContext. When active is
        // false, the coroutine waits for its first start.
        super(parentContext, true, active);
    }

    @Override
    protected final void onStart() {
        // onStart is final, so subclasses put their start work in isLogoutPending.
        isLogoutPending();
    }

    /**
     * Does nothing here; a lazily started subclass overrides it to begin its work.
     */
    protected void isLogoutPending() {
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object await(Continuation<? super T> continuation) {
        // Suspends until completion, then gives the value or throws the failure.
        return awaitInternal((Continuation) continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getCompleted() {
        // Reads the completed state; call it only after completion.
        return (T) getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SelectClause1<T> getOnAwait() {
        return (SelectClause1<T>) getOnAwaitInternal();
    }
}
