/*
 * Non-instantiable holder of a single CommandProcessor, created at class load and shared through
 * the static field.
 */
package o;

/**
 * The engine of a job intent service; $values is the processor that every holder shares.
 */
public final class JobIntentService$CompatJobEngine {
    public static final JobIntentService$CommandProcessor $values = new JobIntentService$CommandProcessor();

    private JobIntentService$CompatJobEngine() {
    }
}
