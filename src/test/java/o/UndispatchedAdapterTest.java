/*
 * Checks that UndispatchedAdapter resumes its completion inside the thread context carried by its
 * CoroutineContext and restores the caller's state afterwards. The ThreadLocal element in that
 * context swaps the value outer for inner only while the completion runs.
 */
package o;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElementKt;

import org.junit.Test;

public class UndispatchedAdapterTest {
    @Test
    public void resumesInsideTheContinuationsThreadContextAndRestoresItAfter() {
        ThreadLocal<String> local = new ThreadLocal<>();
        local.set("outer");
        CoroutineContext context = ThreadContextElementKt.asContextElement(local, "inner");
        // The completion stores its result and the ThreadLocal value it saw, so both can be
        // checked after resumeWith returns.
        String[] seen = new String[2];
        Continuation<String> completion = new Continuation<String>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                seen[0] = (String) result;
                seen[1] = local.get();
            }
        };
        UndispatchedAdapter<String> adapter = new UndispatchedAdapter<>(context, completion);
        assertEquals("outer", local.get());
        adapter.resumeWith("done");
        assertEquals("done", seen[0]);
        assertEquals("inner", seen[1]);
        assertEquals("outer", local.get());
    }
}
