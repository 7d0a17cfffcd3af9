/*
 * Tests a growable float array builder. It starts from a given array, appends past its initial
 * capacity and builds an array trimmed to the element count.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PausingDispatcherTest {

    @Test
    public void appendsGrowTheBufferAndBuildTrimsToTheCount() {
        PausingDispatcher builder = new PausingDispatcher(new float[] {1f, 2f});
        assertEquals(2, builder.size());
        for (int i = 0; i < 12; i++) {
            // Appends 0 through 11 after the two starting values.
            builder.append(i);
        }
        assertEquals(14, builder.size());
        float[] built = (float[]) builder.build();
        assertEquals(14, built.length);
        assertEquals(1f, built[0], 0f);
        // The last of the twelve appends, 11, lands at index 13.
        assertEquals(11f, built[13], 0f);
        builder.append(99f);
        assertEquals(14, built.length);
        // An empty start builds an empty array.
        assertArrayEquals(new float[] {}, (float[]) new PausingDispatcher(new float[0]).build(), 0f);
    }
}
