package o;

/**
 * Declares nothing and only continues the QueuePadding hierarchy.
 */
abstract class QueueBase<E> extends QueuePadding<E> {
}
