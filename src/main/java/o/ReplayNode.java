/*
 * Singly linked chunk; next is volatile, so a reader on another thread sees the link once it is
 * set.
 */
package o;

/**
 * One chunk of a replay cache: a fixed number of values and the chunk that follows when it is full.
 */
public final class ReplayNode {
    final Object[] values;
    volatile ReplayNode next;

    public ReplayNode(int capacity) {
        this.values = new Object[capacity];
    }
}
