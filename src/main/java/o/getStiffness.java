/*
 * Stores the capacity given at construction as a protected final field that subclasses read.
 */
package o;

/**
 * The bounded producer-indexed queue that updateValues puts its producer limit on: it keeps the
 * capacity it was made with.
 */
abstract class getStiffness<E> extends ProducerIndexedQueue<E> {
    protected final int capacity;

    getStiffness(int capacity) {
        this.capacity = capacity;
    }
}
