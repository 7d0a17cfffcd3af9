package o;

/**
 * Base of the queue hierarchy that QueueBase continues.
 */
abstract class QueuePadding<E> {
}
