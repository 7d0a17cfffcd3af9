package o;

public final class UndispatchedAdapter<T> extends ContinuationAdapter<T> {
    public UndispatchedAdapter(TaskContext context, Resumable<? super T> continuation) {
        // Adds the interceptor key only when the context lacks one, so an existing interceptor is
        // kept.
        super(context.get(InterceptorKeys.Interceptor) == null ? context.plus(InterceptorKeys.Interceptor) : context, continuation);
        // Without a Dispatcher, the thread context is updated, restored at once, and the old value
        // saved for resume to restore.
        if (!(continuation.getContext().get(ElementKeys.Dispatcher) instanceof Dispatcher)) {
            Object update = ThreadContextUtils.update(context, null);
            ThreadContextUtils.restore(context, update);
            saveThreadContext(context, update);
        }
    }

    public final void saveThreadContext(TaskContext context, Object oldValue) {
        this.threadLocalState.set(ThreadContextState.create(context, oldValue));
    }

    public final boolean clearState() {
        if (this.threadLocalState.get() == null) {
            return false;
        }
        this.threadLocalState.set(null);
        return true;
    }

    // Restores any saved thread context, then resumes the continuation inside its own context.
    @Override // o.ContinuationAdapter
    protected void resume(Object result) {
        // State is per thread and cleared after restoring, so a saved context is applied only
        // once.
        kotlin.Pair<TaskContext, Object> pair = this.threadLocalState.get();
        if (pair != null) {
            ThreadContextUtils.restore(pair.component1(), pair.component2());
            this.threadLocalState.set(null);
        }
        Object wrap = ResultWrapper.wrap(result, this.continuation);
        Resumable<T> continuation = this.continuation;
        TaskContext context = continuation.getContext();
        Object update = ThreadContextUtils.update(context, null);
        UndispatchedAdapter<?> undispatchedCoroutines = update != ThreadContextUtils.UNDEFINED ? UndispatchedCoroutines.create(continuation, context, update) : null;
        try {
            continuation.resumeWith(wrap);
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            // Restores only when no adapter was created, or its saved state was still pending and
            // is cleared now.
            if (undispatchedCoroutines == null || undispatchedCoroutines.clearState()) {
                ThreadContextUtils.restore(context, update);
            }
        }
    }

    private ThreadLocal<kotlin.Pair<TaskContext, Object>> threadLocalState = new ThreadLocal<>();
}
