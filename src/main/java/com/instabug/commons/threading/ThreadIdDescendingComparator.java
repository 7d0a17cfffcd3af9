/*
 * Orders Thread objects by getId() from largest to smallest by swapping the operands given to
 * compareValues.
 */
package com.instabug.commons.threading;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ThreadIdDescendingComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((Thread) o2).getId(), ((Thread) o1).getId());
    }
}
