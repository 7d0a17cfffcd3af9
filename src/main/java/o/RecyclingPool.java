/*
 * Object pool whose free list is filled by calling the prototype's instantiate method. The
 * constructor fills it to full capacity. acquire takes from the end of the list and refills a
 * share of capacity when the list is empty. release puts an item back unless that same item is
 * already free. acquire and release lock on the pool; replenish has no lock of its own and is
 * reached only from the constructor and acquire.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A pool of reusable objects. When it runs empty, it makes a share of its capacity anew from the
 * prototype it was created with.
 */
public class RecyclingPool<T extends RecyclingPool.Item> {
    private final int capacity;
    private final T prototype;
    private final List<T> free = new ArrayList<>();
    private float replenishRatio = 1f;

    private RecyclingPool(int capacity, T prototype) {
        this.capacity = capacity;
        this.prototype = prototype;
        replenish(1f);
    }

    public static <T extends Item> RecyclingPool<T> create(int capacity, T prototype) {
        return new RecyclingPool<>(capacity, prototype);
    }

    public void setReplenishRatio(float ratio) {
        // Clamped to 0..1; even 0 still yields one new item per refill, because replenish floors
        // its count at 1.
        replenishRatio = Math.max(0f, Math.min(1f, ratio));
    }

    @SuppressWarnings("unchecked")
    private void replenish(float ratio) {
        // Truncates, then floors at 1: capacity 10 at ratio 0.25 gives 2 (2.5 truncated), and
        // capacity 3 at ratio 0.2 gives 1 (0.6 truncates to 0, raised to 1).
        int count = Math.max(1, (int) (capacity * ratio));
        for (int i = 0; i < count; i++) {
            free.add((T) prototype.instantiate());
        }
    }

    public synchronized T acquire() {
        if (free.isEmpty()) {
            replenish(replenishRatio);
        }
        return free.remove(free.size() - 1);
    }

    public synchronized void release(T item) {
        if (!free.contains(item)) {
            free.add(item);
        }
    }

    /** An object that a pool keeps; it makes new ones of its kind. */
    public abstract static class Item {
        protected abstract Item instantiate();
    }
}
