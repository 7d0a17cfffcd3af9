/*
 * Collects completion records per source in a map guarded by its own lock. Sources may report from
 * any thread, and readers take a snapshot.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Owner told when an operation of one of its sources completes; keeps the completed records of
 * each source in order.
 */
public class AccessibilityEventCompat$ContentChangeType {
    private final Map<NumberPickerBindingAdapter$1, List<OperationRecord>> completed = new HashMap<>();

    public void onOperationComplete(final NumberPickerBindingAdapter$1 source, final OperationRecord record) {
        synchronized (this.completed) {
            // computeIfAbsent creates a source's list on its first report; later records are
            // appended, so report order is kept.
            this.completed.computeIfAbsent(source, key -> new ArrayList<>()).add(record);
        }
    }

    public List<OperationRecord> completed(final NumberPickerBindingAdapter$1 source) {
        synchronized (this.completed) {
            final List<OperationRecord> records = this.completed.get(source);
            // Returns a copy, so the caller may change it and later reports don't appear in it. A
            // source never seen gets a new empty list.
            return records == null ? new ArrayList<>() : new ArrayList<>(records);
        }
    }
}
