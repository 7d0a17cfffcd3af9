/*
 * A job run with a callback that it calls once finished.
 */
package support;

/**
 * A database job that reports completion once it has run cleanly.
 */
public interface DbTask {

    void execute(TaskCompletion completion);
}
