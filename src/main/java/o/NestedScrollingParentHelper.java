/*
 * An immutable trace record that can nest. Each subtrace is another NestedScrollingParentHelper,
 * so one trace forms a tree. The maps and the list are stored as given, not copied.
 */
package o;

import java.util.List;
import java.util.Map;

/**
 * A finished trace as the performance monitor sends it: its name, duration in microseconds,
 * whether it completed, its counters, its subtraces and its custom attributes.
 */
public final class NestedScrollingParentHelper {
    private final String name;
    /**
     * Duration is in microseconds, so 1.5 seconds is stored as 1500000.
     */
    private final long duration;
    private final boolean complete;
    private final Map<String, Long> counters;
    private final List<NestedScrollingParentHelper> subtraces;
    private final Map<String, String> attributes;

    public NestedScrollingParentHelper(String name, long duration, boolean complete, Map<String, Long> counters,
                                       List<NestedScrollingParentHelper> subtraces, Map<String, String> attributes) {
        this.name = name;
        this.duration = duration;
        this.complete = complete;
        this.counters = counters;
        this.subtraces = subtraces;
        this.attributes = attributes;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isComplete() {
        return complete;
    }

    public Map<String, Long> getCounters() {
        return counters;
    }

    /**
     * Reads counters.size(). A null counters map therefore throws NullPointerException here
     * instead of giving 0.
     */
    public int getCountersCount() {
        return counters.size();
    }

    /**
     * Returns the stored list itself, so a caller walking the tree sees exactly what the
     * constructor received.
     */
    public List<NestedScrollingParentHelper> getSubtraces() {
        return subtraces;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
