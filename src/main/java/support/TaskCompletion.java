/*
 * A callback that a DbTask calls once its work is finished.
 */
package support;

/**
 * Told when a {@link DbTask} has finished.
 */
public interface TaskCompletion {

    void onComplete();
}
