/*
 * Checks that the listener, given a scheduled future, cancels that future when the task it listens
 * to completes.
 */
package o;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class FutureCompleteListenerTest {

    @Test
    public void completedTaskCancelsItsScheduledFuture() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        try {
            // An hour's delay keeps the future pending, so only the listener can have cancelled
            // it.
            ScheduledFuture<?> timeout = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
            new FutureCompleteListener(timeout).onComplete(Tasks.forResult("done"));
            assertTrue(timeout.isCancelled());
        } finally {
            // shutdownNow stops the executor thread even when an assertion fails.
            executor.shutdownNow();
        }
    }
}
