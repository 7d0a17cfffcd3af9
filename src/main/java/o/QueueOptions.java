package o;

/**
 * How an executor queues its work.
 */
public interface QueueOptions {
}
