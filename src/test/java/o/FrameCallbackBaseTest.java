/*
 * Checks that FrameCallbackBase.doFrame catches an exception thrown by onFrame and passes that
 * same exception, once, to the handler given to its constructor.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameCallbackBaseTest {

    @Test
    public void aFrameThatThrowsHandsTheErrorToTheExceptionHandler() {
        List<Exception> handled = new ArrayList<>();
        RuntimeException failure = new IllegalStateException("frame failed");
        FrameCallbackBase callback = new FrameCallbackBase(handled::add) {
            @Override
            protected void onFrame(long frameTimeNanos) {
                throw failure;
            }
        };

        // The call must not rethrow, or the test fails before the handled list is checked; 16 ms
        // is an arbitrary frame time.
        callback.doFrame(16_000_000L);

        assertEquals(Collections.singletonList(failure), handled);
    }
}
