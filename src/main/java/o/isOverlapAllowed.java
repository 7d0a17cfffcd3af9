/*
 * offer queues a value, isEmpty tells a fused downstream whether one is waiting, and clear drops
 * the rest.
 */
package o;

/**
 * An upstream handle that is also the queue of its values, so that a downstream can take them
 * from it directly (queue fusion). dismissAllowingStateLoss keeps such an upstream and is one.
 */
public interface isOverlapAllowed extends setPrimaryNavigationFragment {
    boolean offer(Object value);

    void clear();

    boolean isEmpty();
}
