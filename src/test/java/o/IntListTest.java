/*
 * Checks that IntList.Builder keeps the added ints in insertion order, for zero, one and ten
 * values.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntListTest {

    @Test
    public void builderKeepsEveryValueInOrder() {
        // Every builder here is given the byte argument 0.
        assertEquals(0, new IntList.Builder((byte) 0).build().size());

        IntList one = new IntList.Builder((byte) 0).add(7).build();
        assertEquals(1, one.size());
        assertEquals(7, one.get(0));

        IntList.Builder builder = new IntList.Builder((byte) 0);
        // Ten adds of 0, 3, up to 27 check that both the count and the order survive a longer run
        // of adds.
        for (int i = 0; i < 10; i++) {
            builder.add(i * 3);
        }
        IntList many = builder.build();
        assertEquals(10, many.size());
        for (int i = 0; i < 10; i++) {
            assertEquals(i * 3, many.get(i));
        }
    }
}
