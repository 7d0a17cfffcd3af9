package o;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Singleton continuation that ignores any result it is resumed with.
 */
public final class EmptyContinuation implements Resumable<Object> {
    public static final EmptyContinuation INSTANCE;
    private static final ExecutionContext context;
    
    static {
        INSTANCE = new EmptyContinuation();
        // Context is the empty coroutine context, so it carries no dispatcher or job.
        context = (ExecutionContext) EmptyCoroutineContext.INSTANCE;
    }
    
    private EmptyContinuation() {
    }
    
    @Override
    public ExecutionContext getContext() {
        return context;
    }
    
    @Override
    public void resumeWith(final Object result) {
    }
}
