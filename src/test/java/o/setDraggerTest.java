/*
 * Checks that setDragger.wrap returns a Runnable that clears Netty FastThreadLocal values after
 * running, even when the wrapped code throws. Wrapping an already wrapped Runnable must return it
 * unchanged.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import io.netty.util.concurrent.FastThreadLocal;
import org.junit.Test;

public class setDraggerTest {
    @Test
    public void wrappedRunClearsFastThreadLocalsEvenWhenItThrows() {
        FastThreadLocal<String> local = new FastThreadLocal<>();
        Runnable wrapped = setDragger.wrap(() -> {
            local.set("x");
            throw new IllegalStateException();
        });
        assertSame(wrapped, setDragger.wrap(wrapped));
        try {
            wrapped.run();
        } catch (IllegalStateException expected) {
        }
        assertFalse(local.isSet());
    }
}
