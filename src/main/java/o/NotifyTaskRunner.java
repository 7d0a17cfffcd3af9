/*
 * Creates and runs each task synchronously, so an exception thrown by run reaches the caller of
 * runTask.
 */
package o;

/**
 * Runs notify tasks by class, on the publishing thread: each run makes a new task through the
 * class's no-argument constructor.
 */
public final class NotifyTaskRunner {
    public void runTask(Class<? extends NotifyTask> taskClass) {
        NotifyTask task;
        try {
            task = taskClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible constructor, an abstract class, or a throwing constructor
            // becomes an IllegalStateException that names the class. In these cases the task never
            // runs.
            throw new IllegalStateException("Cannot create " + taskClass.getName(), e);
        }
        task.run();
    }
}
