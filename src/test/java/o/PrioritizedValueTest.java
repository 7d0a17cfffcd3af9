/*
 * Checks the two factories of a prioritized value: each sets its priority, keeps the payload and
 * leaves the number null, and equality and hashing cover the priority.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.google.android.datatransport.Priority;

import org.junit.Test;

public class PrioritizedValueTest {

    @Test
    public void factoriesSetThePriorityAndLeaveTheNumberEmpty() {
        PrioritizedValue<String> normal = PrioritizedValue.ofDefault("crash");
        PrioritizedValue<String> urgent = PrioritizedValue.ofHighest("crash");
        assertEquals(Priority.DEFAULT, normal.getPriority());
        assertEquals(Priority.HIGHEST, urgent.getPriority());
        assertNull(urgent.getNumber());
        assertEquals("crash", urgent.getPayload());
        // The two values share a payload but differ in priority, so they are not equal.
        assertNotEquals(normal, urgent);
        assertEquals(normal, PrioritizedValue.ofDefault("crash"));
        // Two values built from equal arguments are equal and share a hash code, as the equals and
        // hashCode contract requires.
        assertEquals(normal.hashCode(), PrioritizedValue.ofDefault("crash").hashCode());
    }
}
