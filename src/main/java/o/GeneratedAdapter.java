/*
 * A ScopeCoroutine subclass that also implements doTabChanged and adds no behaviour of its own.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The coroutine of a block run in the caller's own coroutine: its result resumes the caller.
 */
public class GeneratedAdapter<T> extends ScopeCoroutine<T> implements doTabChanged {
    public GeneratedAdapter(CoroutineContext context, Continuation<? super T> caller) {
        // Both arguments pass through unchanged, and context is the context the block runs in.
        super(context, caller);
    }
}
