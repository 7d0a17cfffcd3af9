/*
 * Wraps a Job in a Play services Task through Tasks.call, using an executor that runs the job at
 * once.
 */
package o;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Starts the next step of a task chain: the runner turns a job into a task.
 */
public final class TaskRunner {
    /** Runs the job on the thread that continues the chain. */
    private static final Executor IN_PLACE = Runnable::run;

    private TaskRunner() {
    }

    /** One step of work; its result, or its failure, becomes the task's. */
    public interface Job extends Callable<Object> {
    }

    /**
     * IN_PLACE runs the job synchronously, so it has finished before the Task is returned; the
     * Task holds its return value or the exception it threw.
     */
    public static Task access$5000(Job job) {
        return Tasks.call(IN_PLACE, job);
    }
}
