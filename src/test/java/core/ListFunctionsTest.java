/*
 * Checks two list factory functions: one returns a new empty list on every call, and the other
 * wraps its argument in a one-element list.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ListFunctionsTest {
    @Test
    public void newListIsFreshEachCallAndWrapHoldsTheValue() {
        List<?> first = NewListFunction.INSTANCE.invoke();
        assertEquals(Collections.emptyList(), first);
        assertNotSame(first, NewListFunction.INSTANCE.invoke());

        assertEquals(Arrays.asList("x"), WrapInListFunction.INSTANCE.invoke("x"));
        // A null argument still yields a one-element list, not an empty one.
        assertEquals(Collections.singletonList(null), WrapInListFunction.INSTANCE.invoke(null));
    }
}
