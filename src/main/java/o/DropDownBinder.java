/*
 * Keeps a static map from each target to the DropDownItem bound to it last; binding the same
 * target again replaces its entry.
 */
package o;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binds the entry picked in a drop-down to its target; the entry bound last to a target is the one
 * it shows.
 */
public final class DropDownBinder {
    /**
     * Weak keys let a target be garbage-collected once nothing else refers to it, which drops its
     * entry. The synchronized methods guard WeakHashMap, which has no locking of its own.
     */
    private static final Map<ItemTarget, DropDownItem> BOUND = new WeakHashMap<>();

    private DropDownBinder() {
    }

    /** The entry bound last to the target, or null before any. */
    public static synchronized DropDownItem boundItem(ItemTarget target) {
        return BOUND.get(target);
    }

    private static synchronized void bind(ItemTarget target, DropDownItem item) {
        BOUND.put(target, item);
    }

    static void access$5300(ItemTarget target, DropDownItem item) {
        bind(target, item);
    }
}
