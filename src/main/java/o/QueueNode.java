package o;

/**
 * A node of a linked queue; ProducerNodeField keeps the producer's node.
 */
final class QueueNode<E> {
}
