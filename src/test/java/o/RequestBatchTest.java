/*
 * Checks the request batch both as a mutable list of GraphRequest and as the holder of a timeout
 * and a per-batch id. List operations through a raw Object view edit the underlying requests, and
 * values that are not requests are simply not found. A negative timeout is rejected and the
 * previous value stays in place.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.facebook.GraphRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestBatchTest {

    @Test
    public void listCallsEditTheRequestsAndForeignObjectsAreNotFound() {
        GraphRequest first = new GraphRequest();
        GraphRequest second = new GraphRequest();
        RequestBatch batch = new RequestBatch(first);
        // The unchecked view lets the test pass objects that are not requests to indexOf and
        // remove.
        @SuppressWarnings("unchecked") List<Object> list = batch;

        list.add(second);
        // Reversing writes through the list's own set operations, so getRequests must show the
        // swapped order.
        Collections.reverse(list);

        assertSame(second, batch.getRequests().get(0));
        assertEquals(1, list.indexOf(first));
        assertEquals(-1, list.indexOf("first"));
        // Removing a string answers false instead of throwing, and the size stays 2.
        assertFalse(list.remove("second"));
        assertEquals(2, batch.size());
        // Each new batch gets its own id.
        assertNotEquals(batch.getRequestBatchId(), new RequestBatch().getRequestBatchId());
    }

    @Test
    public void aNegativeTimeoutIsRefusedAndTheOldOneKept() throws Throwable {
        RequestBatch batch = new RequestBatch();
        batch.setTimeout(500);
        try {
            batch.setTimeout(-1);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(500, batch.getTimeoutMs());
        }
    }
}
