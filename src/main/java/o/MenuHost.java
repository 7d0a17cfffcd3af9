/*
 * Validates a performance trace. The trace and its direct subtraces need non-blank names of at
 * most 100 trimmed characters, a positive duration, a complete state, and attributes that pass the
 * inherited check. Traces whose names start with _st_ also need a positive total-frames counter.
 * If a counter exists on the trace or a direct subtrace, every counter name must pass the same
 * name rule and every value must be non-null. Recursion stops at depth 1, so any trace that has
 * sub-subtraces is rejected.
 */
package o;

import com.google.firebase.perf.util.Constants;

import java.util.Iterator;
import java.util.Map;

final class MenuHost extends isMarginRelative {
    private final NestedScrollingParentHelper session;

    static {
        getFactory.getInstance();
    }

    MenuHost(NestedScrollingParentHelper nestedScrollingParentHelper) {
        this.session = nestedScrollingParentHelper;
    }

    @Override // o.isMarginRelative
    public boolean isValid() {
        // Structure is checked first. The counter pass runs only when at least one counter exists,
        // so a trace without counters skips it.
        if (!isValidTrace(this.session, 0)) {
            NestedScrollingParentHelper nestedScrollingParentHelper = this.session;
            nestedScrollingParentHelper.getName();
            return false;
        }
        if (hasCounters(this.session) && !areCountersValid(this.session)) {
            NestedScrollingParentHelper invalidTrace = this.session;
            invalidTrace.getName();
            return false;
        }
        return true;
    }

    private static boolean hasCounters(NestedScrollingParentHelper nestedScrollingParentHelper) {
        // Only direct subtraces are inspected here. Counters at deeper levels are not looked at.
        if (nestedScrollingParentHelper.getCountersCount() <= 0) {
            Iterator<NestedScrollingParentHelper> iterator = nestedScrollingParentHelper.getSubtraces().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getCountersCount() > 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private boolean areCountersValid(NestedScrollingParentHelper nestedScrollingParentHelper) {
        return checkAttributes(nestedScrollingParentHelper, 0);
    }

    // Checks the counters of the trace and its subtraces, one level deep.
    private boolean checkAttributes(NestedScrollingParentHelper nestedScrollingParentHelper, int i) {
        if (nestedScrollingParentHelper == null) {
            return false;
        }
        // Depth 0 is the trace and depth 1 its subtraces. Depth 2 returns false, so any grandchild
        // makes the whole check fail.
        if (i > 1) {
            return false;
        }
        for (Map.Entry<String, Long> entry : nestedScrollingParentHelper.getCounters().entrySet()) {
            if (!isValidName(entry.getKey())) {
                entry.getKey();
                return false;
            } else if (!isValidCounterValue(entry.getValue())) {
                entry.getValue();
                return false;
            }
        }
        for (NestedScrollingParentHelper child : nestedScrollingParentHelper.getSubtraces()) {
            if (!checkAttributes(child, i + 1)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isScreenTrace(NestedScrollingParentHelper nestedScrollingParentHelper) {
        // Screen traces are recognized only by this name prefix.
        return nestedScrollingParentHelper.getName().startsWith("_st_");
    }

    private static boolean isCounterValid(NestedScrollingParentHelper nestedScrollingParentHelper) {
        Long l = nestedScrollingParentHelper.getCounters().get(Constants.CounterNames.FRAMES_TOTAL.toString());
        // A missing or zero frames-total counter fails, while a value of 1 or more passes.
        return l != null && l.compareTo((Long) 0L) > 0;
    }

    private boolean isValidTrace(NestedScrollingParentHelper nestedScrollingParentHelper, int i) {
        if (nestedScrollingParentHelper == null) {
            return false;
        }
        // The same depth limit applies as in the counter check, so a grandchild fails the
        // structural check too.
        if (i > 1) {
            return false;
        }
        // The checks run in order (name, duration, completeness, screen counter, subtraces), and
        // the first failure returns.
        if (!isValidTraceName(nestedScrollingParentHelper.getName())) {
            nestedScrollingParentHelper.getName();
            return false;
        } else if (!hasPositiveDuration(nestedScrollingParentHelper)) {
            nestedScrollingParentHelper.getDuration();
            return false;
        } else if (!nestedScrollingParentHelper.isComplete()) {
            return false;
        } else {
            if (isScreenTrace(nestedScrollingParentHelper) && !isCounterValid(nestedScrollingParentHelper)) {
                nestedScrollingParentHelper.getName();
                return false;
            }
            for (NestedScrollingParentHelper child : nestedScrollingParentHelper.getSubtraces()) {
                if (!isValidTrace(child, i + 1)) {
                    return false;
                }
            }
            // Attributes are checked last, after all subtraces have passed. Each subtrace's
            // attributes are checked in its own recursive call.
            return areAttributesValid(nestedScrollingParentHelper.getAttributes());
        }
    }

    private static boolean isValidTraceName(String str) {
        // Trimming happens before both tests, so three spaces are rejected, and a 102-character
        // name with one space at each end passes.
        return str != null && !str.trim().isEmpty() && str.trim().length() <= 100;
    }

    private static boolean hasPositiveDuration(NestedScrollingParentHelper nestedScrollingParentHelper) {
        return nestedScrollingParentHelper != null && nestedScrollingParentHelper.getDuration() > 0;
    }

    private static boolean isValidName(String str) {
        return (str == null || str.trim().isEmpty() || str.trim().length() > 100) ? false : true;
    }

    private static boolean areAttributesValid(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // A non-null result from validateAttribute marks a failing entry, and the first such
            // entry rejects the whole map. An empty map passes.
            if (isMarginRelative.validateAttribute(entry) != null) {
                return false;
            }
        }
        return true;
    }

    private static boolean isValidCounterValue(Long l) {
        // Only null is rejected, so zero and negative counts pass.
        return l != null;
    }
}
