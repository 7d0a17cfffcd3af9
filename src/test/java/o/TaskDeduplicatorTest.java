/*
 * Counts how often a TaskSource is asked for a new pending task. This shows that getOrStart reuses
 * the pending task for a key and starts a fresh one once that key's task has finished. Other keys
 * are tracked separately and are unaffected.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Callers asking with the same key share one pending task until it finishes. */
@RunWith(RobolectricTestRunner.class)
public class TaskDeduplicatorTest {

    @Test
    public void sameKeySharesThePendingTaskAndAFinishedOneIsStartedAgain() {
        List<TaskCompletionSource<String>> started = new ArrayList<>();
        TaskDeduplicator.TaskSource source = () -> {
            TaskCompletionSource<String> pending = new TaskCompletionSource<>();
            started.add(pending);
            return pending.getTask();
        };
        // Work handed to this executor runs on the calling thread.
        TaskDeduplicator deduplicator = new TaskDeduplicator(Runnable::run);

        Task<String> a = deduplicator.getOrStart("token", source);
        assertSame(a, deduplicator.getOrStart("token", source));
        Task<String> other = deduplicator.getOrStart("other", source);
        assertNotSame(a, other);
        assertEquals(2, started.size());

        started.get(0).setResult("t1");
        // Runs whatever is queued on the main looper before the finished task is checked and its
        // key reused.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("t1", a.getResult());
        Task<String> again = deduplicator.getOrStart("token", source);
        assertNotSame(a, again);
        assertEquals(3, started.size());
        // The other key's task is still unfinished, so it is still shared.
        assertSame(other, deduplicator.getOrStart("other", source));
    }
}
