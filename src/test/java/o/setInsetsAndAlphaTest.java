/*
 * Checks that setInsetsAndAlpha.getInstance() returns the same factory on repeated calls, while
 * each get() builds a new isFinished.
 */
package o;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class setInsetsAndAlphaTest {
    @Test
    public void sharedFactorySuppliesANewStateEachCall() {
        setInsetsAndAlpha factory = setInsetsAndAlpha.getInstance();
        assertSame(factory, setInsetsAndAlpha.getInstance());

        Object first = factory.get();
        assertTrue(first instanceof isFinished);
        assertNotSame(first, factory.get());
    }
}
