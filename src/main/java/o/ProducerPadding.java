package o;

/**
 * Base of the linked queue hierarchy that ProducerNodeField continues.
 */
abstract class ProducerPadding<E> {
}
