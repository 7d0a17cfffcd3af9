/*
 * A shared, stateless Continuation that reports the empty coroutine context and discards any
 * result it is resumed with, for calls that need a continuation but never read one.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation INSTANCE;
    private static final CoroutineContext context;
    
    static {
        INSTANCE = new EmptyContinuation();
        context = (CoroutineContext) EmptyCoroutineContext.INSTANCE;
    }
    
    /**
     * Private, so INSTANCE stays the only object.
     */
    private EmptyContinuation() {
    }
    
    @Override
    public CoroutineContext getContext() {
        return context;
    }
    
    @Override
    public void resumeWith(final Object result) {
    }
}
