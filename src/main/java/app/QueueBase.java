package app;

/**
 * The base of the queue hierarchy that ConsumerBuffer extends; it holds no state of its own.
 */
abstract class QueueBase<E> {
}
