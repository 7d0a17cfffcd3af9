/*
 * One link of a singly linked queue: a plain value field and a volatile link to the next node.
 */
package app;

/**
 * A node of LinkedQueueBase: one value and the link to the next node.
 */
final class LinkedNode<E> {
    private E value;
    /**
     * Because this field is volatile, a value stored before soNext links the node is seen by any
     * thread that reaches the node through lvNext.
     */
    private volatile LinkedNode<E> next;

    LinkedNode(E value) {
        this.value = value;
    }

    E lpValue() {
        return value;
    }

    void spValue(E newValue) {
        value = newValue;
    }

    void soNext(LinkedNode<E> node) {
        next = node;
    }

    LinkedNode<E> lvNext() {
        return next;
    }
}
