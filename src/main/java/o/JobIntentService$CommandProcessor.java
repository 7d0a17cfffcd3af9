package o;

/**
 * Processes the queued work of a job intent service.
 */
public class JobIntentService$CommandProcessor {
}
