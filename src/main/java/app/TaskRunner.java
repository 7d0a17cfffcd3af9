/*
 * Reads a finished task's result with getResult and does nothing else; the class keeps no state
 * and can't be instantiated.
 */
package app;

import com.google.android.gms.tasks.Task;

/**
 * Chains work on finished tasks: the next step gets the finished task's result.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    /**
     * The finished task's result; a failed or cancelled task throws, which fails the next step
     * with the same cause.
     */
    public static Object onTaskDone(Task task) {
        return task.getResult();
    }
}
