/*
 * Checks that LazyDestination calls createDestination only on the first getDestination and returns
 * that same instance afterwards.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LazyDestinationTest {

    @Test
    public void createsTheDestinationOnceOnFirstUse() {
        // A one-element array lets the anonymous subclass count calls, since it may capture only
        // effectively final locals.
        int[] created = {0};
        LazyDestination lazy = new LazyDestination() {
            @Override
            protected Destination createDestination() {
                created[0]++;
                return new Destination() { };
            }
        };
        assertEquals(0, created[0]);
        Destination first = lazy.getDestination();
        assertSame(first, lazy.getDestination());
        assertEquals(1, created[0]);
    }
}
