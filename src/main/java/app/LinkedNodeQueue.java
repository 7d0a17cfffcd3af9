/*
 * Queue built from linked nodes, with a producer end advanced by offer and a consumer end read by
 * the base class's relaxed poll and peek.
 */
package app;

public class LinkedNodeQueue<E> extends LinkedQueueBase<E> {
    public LinkedNodeQueue() {
        // One shared empty node serves as both ends, so the queue starts empty.
        LinkedNode<E> node = newNode();
        spProducerNode(node);
        spConsumerNode(node);
        node.soNext(null);
    }

    @Override
    public boolean offer(final E e) {
        final LinkedNode<E> nextNode = newNode(e);
        lpProducerNode().soNext(nextNode);
        spProducerNode(nextNode);
        return true;
    }

    @Override
    public E poll() {
        return relaxedPoll();
    }

    @Override
    public E peek() {
        return relaxedPeek();
    }

}
