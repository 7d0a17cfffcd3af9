package o;

/**
 * The queue a QueueHolder exposes.
 */
public interface StopQueue {
}
