/*
 * Orders Thread objects by getId() from smallest to largest; non-Thread arguments fail with
 * ClassCastException.
 */
package com.instabug.commons.threading;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ThreadIdAscendingComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((Thread) o1).getId(), ((Thread) o2).getId());
    }
}
