/*
 * Checks that TaskSuccessContinuation ignores the successful task's own result. It continues with
 * a task holding the wrapped TaskRunner.Job's result, here next instead of first.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskSuccessContinuationTest {
    @Test
    public void aSuccessContinuesWithTheJobsResult() {
        TaskRunner.Job job = () -> "next";
        Task<Object> task = Tasks.forResult((Object) "first").onSuccessTask(Runnable::run, new TaskSuccessContinuation(job));
        assertEquals("next", task.getResult());
    }
}
