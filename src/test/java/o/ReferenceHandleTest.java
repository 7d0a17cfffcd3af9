/*
 * Checks ReferenceHandle's shared counting: a clone gives the same value, and the release callback
 * runs only when the last open reference closes.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.facebook.common.references.CloseableReference;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ReferenceHandleTest {
    @Test
    public void clonesShareTheValueAndTheLastCloseReleasesIt() {
        List<String> released = new ArrayList<>();
        ReferenceHandle<String> handle = new ReferenceHandle<>("frame", released::add, null, null);
        CloseableReference<String> clone = handle.clone();
        assertSame("frame", clone.get());

        handle.close();
        assertEquals(0, released.size());
        // A closed handle can no longer be cloned.
        assertThrows(IllegalStateException.class, handle::clone);

        // Closing the clone releases "frame" exactly once.
        clone.close();
        assertEquals(List.of("frame"), released);
    }
}
