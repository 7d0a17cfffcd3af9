/*
 * Drives the scope directly through childCancelled, using a continuation that does nothing on
 * resume. Both calls return true, so a deliberate child cancellation and a real failure differ
 * only in whether the scope stays active afterwards.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

import org.junit.Test;

/** A flow's scope ignores a child that was cancelled on purpose, and is cancelled by any other child failure. */
public class ChildCancelFilterTest {
    /**
     * Each test gets a fresh scope over an empty context, with nothing listening for its result.
     */
    private static ChildCancelFilter<Object> scope() {
        return new ChildCancelFilter<>(EmptyCoroutineContext.INSTANCE, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    @Test
    public void childCancellationIsHandledOtherFailuresCancelTheScope() {
        ChildCancelFilter<Object> scope = scope();
        assertTrue(scope.childCancelled(new ChildCancelledException()));
        assertTrue(scope.isActive());

        assertTrue(scope.childCancelled(new IllegalStateException("child failed")));
        assertFalse(scope.isActive());
        assertTrue(scope.isCancelled());
    }
}
