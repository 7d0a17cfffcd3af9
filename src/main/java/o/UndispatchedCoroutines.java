/*
 * Given a continuation and its context, walks the continuation's caller frames looking for an
 * UndispatchedAdapter. The first adapter found stores the context and old value for later
 * restoring and is returned. A DispatchedCoroutine met first, or the top of the stack, ends the
 * search with null.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.DispatchedCoroutine;

/**
 * Finds the UndispatchedAdapter that a continuation resumes into, so the thread context it saved
 * is restored there.
 */
final class UndispatchedCoroutines {
    private UndispatchedCoroutines() {
    }

    /**
     * Null unless the context was marked by an adapter and one stands among the caller frames
     * before any dispatched one; the found adapter keeps oldValue to restore.
     */
    static UndispatchedAdapter<?> create(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        // Returns early unless the continuation exposes caller frames and the context holds an
        // element under InterceptorKeys.Interceptor.
        if (!(continuation instanceof CoroutineStackFrame) || context.get(InterceptorKeys.Interceptor) == null) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        // The starting frame is tested only against DispatchedCoroutine, never against
        // UndispatchedAdapter. If it is dispatched, the result is null at once.
        while (!(frame instanceof DispatchedCoroutine)) {
            frame = frame.getCallerFrame();
            // The top of the stack was reached without finding an adapter.
            if (frame == null) {
                return null;
            }
            if (frame instanceof UndispatchedAdapter) {
                UndispatchedAdapter<?> adapter = (UndispatchedAdapter<?>) frame;
                // Only the nearest adapter receives the context and oldValue; adapters further up
                // are not touched.
                adapter.saveThreadContext(context, oldValue);
                return adapter;
            }
        }
        return null;
    }
}
