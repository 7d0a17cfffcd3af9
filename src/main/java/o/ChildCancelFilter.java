package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * ChildCancelledException is treated as handled without cancelling this coroutine; any other
 * throwable cancels it.
 */
final class ChildCancelFilter<T> extends ScopeCoroutine<T> {
    public ChildCancelFilter(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public boolean childCancelled(Throwable t) {
        if (t instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core((Object) t);
    }
}
