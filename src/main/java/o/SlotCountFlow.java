/*
 * An integer counter that increment moves by a signed delta and getValue reads, both under the
 * object's lock.
 */
package o;

/**
 * The number of slots a SlotPool has allocated, adjusted as slots are acquired and released.
 */
final class SlotCountFlow implements ObservableState<Integer> {
    private int count;

    SlotCountFlow(int count) {
        this.count = count;
    }

    synchronized void increment(int delta) {
        // A negative delta lowers the count: 3 followed by increment(-1) reads 2.
        count += delta;
    }

    @Override
    public synchronized Integer getValue() {
        return count;
    }
}
