/*
 * Checks the Kotlin default-argument stub for fuse. The mask's set bits pick which of context,
 * capacity and overflow are replaced by defaults before the call reaches the recording fuse. A
 * non-null trailing argument must be refused.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.Test;

public class FusableFlowTest {

    /** Records the arguments that fuse finally receives. */
    private static final class RecordingFlow implements FusableFlow<Object> {
        CoroutineContext context;
        int capacity;
        BufferOverflow overflow;

        @Override
        public SpecialEffectsController<Object> fuse(CoroutineContext context, int capacity, BufferOverflow overflow) {
            this.context = context;
            this.capacity = capacity;
            this.overflow = overflow;
            return this;
        }

        @Override
        public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    @Test
    public void maskBitsReplaceOnlyTheOmittedArguments() {
        RecordingFlow flow = new RecordingFlow();
        // Mask 7 sets bits 1, 2 and 4, so all three arguments are defaulted: the empty context,
        // capacity -3 and SUSPEND.
        FusableFlow.DefaultImpls.fuse(flow, null, 0, null, 7, null);
        assertSame(EmptyCoroutineContext.INSTANCE, flow.context);
        assertEquals(-3, flow.capacity);
        assertEquals(BufferOverflow.SUSPEND, flow.overflow);

        CoroutineContext given = Dispatchers.getUnconfined();
        // Mask 2 replaces only the capacity, so 5 becomes -3, while the given context and
        // DROP_OLDEST pass through.
        FusableFlow.DefaultImpls.fuse(flow, given, 5, BufferOverflow.DROP_OLDEST, 2, null);
        assertSame(given, flow.context);
        assertEquals(-3, flow.capacity);
        assertEquals(BufferOverflow.DROP_OLDEST, flow.overflow);

        try {
            // A non-null last argument marks a super call, which the stub rejects with
            // UnsupportedOperationException.
            FusableFlow.DefaultImpls.fuse(flow, given, 5, BufferOverflow.DROP_OLDEST, 0, new Object());
            fail("a super call with defaults was accepted");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
