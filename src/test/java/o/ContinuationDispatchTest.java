/*
 * Builds a cancellable continuation whose completion records what it is resumed with, settles it
 * with a value, then dispatches it and checks that the value reaches the completion.
 */
package o;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import org.junit.Test;

/** A task whose value is set is dispatched by handing that value to its delegate. */
public class ContinuationDispatchTest {

    @Test
    public void dispatchResumesDelegateWithTaskState() {
        Object[] got = new Object[1];
        Continuation<Integer> completion = new Continuation<Integer>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                got[0] = result;
            }
        };
        // The same mode, 1, is passed here and to dispatch below; the task wraps the recording
        // completion as its delegate.
        CancellableContinuationImpl<Integer> task = new CancellableContinuationImpl<>(completion, 1);
        // tryResume only stores the value, so the completion has not run yet and the assertion
        // depends on dispatch.
        task.tryResume(5, null);
        ContinuationDispatch.dispatch(task, 1);
        assertEquals(5, got[0]);
    }
}
