/*
 * Coroutine scope that resumes its continuation without dispatching while keeping thread-context
 * elements consistent. The constructor makes sure the context carries an interceptor element. When
 * the caller's continuation has no CoroutineDispatcher, the constructor also records the context
 * with its previous thread-local value. afterResume first restores that record, then runs the
 * continuation inside its own context, and afterwards undoes that change.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class UndispatchedAdapter<T> extends ScopeCoroutine<T> {
    public UndispatchedAdapter(CoroutineContext context, Continuation<? super T> continuation) {
        // The interceptor element is added only when the context lacks one, so an existing
        // interceptor is kept.
        super(context.get(InterceptorKeys.Interceptor) == null ? context.plus(InterceptorKeys.Interceptor) : context, continuation);
        if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            // Updating and then restoring at once captures the previous thread-local value, which
            // is saved so afterResume can reinstate it.
            Object update = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, update);
            saveThreadContext(context, update);
        }
    }

    public final void saveThreadContext(CoroutineContext context, Object oldValue) {
        this.threadLocalState.set(new kotlin.Pair<>(context, oldValue));
    }

    public final boolean clearState() {
        // Returns true only when this thread still held saved state, telling the caller it owns
        // the restore.
        if (this.threadLocalState.get() == null) {
            return false;
        }
        this.threadLocalState.set(null);
        return true;
    }

    // Restores any saved thread context, then resumes the continuation inside its own context.
    @Override
    protected void afterResume(Object result) {
        // The saved state is per thread, so a resume on another thread finds nothing here and
        // skips this restore.
        kotlin.Pair<CoroutineContext, Object> pair = this.threadLocalState.get();
        if (pair != null) {
            ThreadContextKt.restoreThreadContext(pair.component1(), pair.component2());
            this.threadLocalState.set(null);
        }
        Object wrap = CompletionStateKt.recoverResult(result, this.uCont);
        Continuation<T> continuation = this.uCont;
        CoroutineContext context = continuation.getContext();
        Object update = ThreadContextKt.updateThreadContext(context, null);
        // NO_THREAD_ELEMENTS means the context changed nothing, so no adapter is created and the
        // finally block restores directly.
        UndispatchedAdapter<?> undispatchedCoroutines = update != ThreadContextKt.NO_THREAD_ELEMENTS ? UndispatchedCoroutines.create(continuation, context, update) : null;
        try {
            continuation.resumeWith(wrap);
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            // When the adapter's state was already cleared during the resume, the restore here is
            // skipped.
            if (undispatchedCoroutines == null || undispatchedCoroutines.clearState()) {
                ThreadContextKt.restoreThreadContext(context, update);
            }
        }
    }

    private ThreadLocal<kotlin.Pair<CoroutineContext, Object>> threadLocalState = new ThreadLocal<>();
}
