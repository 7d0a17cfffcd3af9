package com.instabug.bganr;

import java.util.Comparator;

import kotlin.Pair;

import kotlin.comparisons.ComparisonsKt;

public final class PairSecondComparator implements Comparator {
    // Compares the Long second values of the pairs, the second argument against the first.
    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments are swapped, so pairs are ordered by their second value with the largest
        // first.
        return ComparisonsKt.compareValues((Long) ((Pair) obj2).component2(), (Long) ((Pair) obj).component2());
    }
}
