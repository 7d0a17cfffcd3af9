/*
 * Keeps a singly linked chain that runs from a consumer node to a producer node. Subclasses add
 * nodes at the producer end through newNode and spProducerNode. relaxedPoll and relaxedPeek read
 * from the consumer end, and size walks the chain between the two ends.
 */
package app;

import java.util.AbstractQueue;
import java.util.Iterator;

/**
 * Linked queue over a dummy head node: the consumer node's successor holds the first value, and the
 * producer node is the last one linked.
 */
abstract class LinkedQueueBase<E> extends AbstractQueue<E> {
    private volatile LinkedNode<E> producerNode;
    private volatile LinkedNode<E> consumerNode;

    protected final LinkedNode<E> newNode() {
        // This valueless node is the kind used as the starting dummy. The dummy must be set
        // through spConsumerNode before relaxedPoll, relaxedPeek or size is called, because all
        // three dereference consumerNode.
        return new LinkedNode<>(null);
    }

    protected final LinkedNode<E> newNode(E value) {
        return new LinkedNode<>(value);
    }

    protected final void spProducerNode(LinkedNode<E> node) {
        producerNode = node;
    }

    protected final LinkedNode<E> lpProducerNode() {
        return producerNode;
    }

    protected final void spConsumerNode(LinkedNode<E> node) {
        consumerNode = node;
    }

    protected final E relaxedPoll() {
        LinkedNode<E> nextNode = consumerNode.lvNext();
        // No successor means the queue is empty, so null is returned; a stored null value would
        // look the same to the caller.
        if (nextNode == null) {
            return null;
        }
        // The polled node becomes the new dummy head, its value handed out and cleared.
        E value = nextNode.lpValue();
        nextNode.spValue(null);
        consumerNode = nextNode;
        return value;
    }

    protected final E relaxedPeek() {
        LinkedNode<E> nextNode = consumerNode.lvNext();
        return nextNode == null ? null : nextNode.lpValue();
    }

    @Override
    public final int size() {
        int size = 0;
        // Counts by following every link, so the cost grows with the length of the queue.
        for (LinkedNode<E> node = consumerNode.lvNext(); node != null; node = node.lvNext()) {
            size++;
        }
        return size;
    }

    @Override
    public final Iterator<E> iterator() {
        // AbstractCollection methods built on the iterator, such as contains and toString, throw
        // through this as well.
        throw new UnsupportedOperationException();
    }
}
