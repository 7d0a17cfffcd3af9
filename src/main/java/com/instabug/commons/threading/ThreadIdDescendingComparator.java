package com.instabug.commons.threading;

import java.util.Comparator;

import runtime.Comparisons;

public final class ThreadIdDescendingComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Arguments are swapped relative to the ascending comparator, so larger ids sort first.
        return Comparisons.compareValues(((Thread) o2).getId(), ((Thread) o1).getId());
    }
}
