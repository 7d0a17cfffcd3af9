/*
 * Checks a shared-flow collector slot's lifecycle. Allocating sets ownerToken to index 0, and
 * tryPrepare fails while the slot is held. Freeing resumes nothing and resets the token to -1,
 * after which tryPrepare succeeds again.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;

public class SharedFlowSlotTest {
    @Test
    public void aSlotHoldsOneCollectorIndexUntilItIsFreed() {
        SharedFlowImpl<?> flow = (SharedFlowImpl<?>) SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        markStartedSpecialEffect slot = new markStartedSpecialEffect();
        assertTrue(slot.allocateLocked(flow));
        assertEquals(0, slot.ownerToken);
        assertFalse(slot.tryPrepare(flow));
        assertEquals(0, slot.freeLocked(flow).length);
        assertEquals(-1, slot.ownerToken);
        assertTrue(slot.tryPrepare(flow));
    }
}
