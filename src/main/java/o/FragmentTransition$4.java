/*
 * Coroutine that produces no value, for launch-style jobs.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * A launched coroutine: started at once when active, else on its first start; a failure it ends
 * with goes to the context's exception handler.
 */
public class FragmentTransition$4 extends AbstractCoroutine<onResumeFragments>
        implements makeFragmentName<onResumeFragments>, captureInSharedElements, doTabChanged {
    public FragmentTransition$4(CoroutineContext parentContext, boolean active) {
        // The true argument attaches it to the parent job; when active is false, it starts lazily.
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        // The failure goes to the context's CoroutineExceptionHandler; returning true marks it
        // handled, so it is not reported again.
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
