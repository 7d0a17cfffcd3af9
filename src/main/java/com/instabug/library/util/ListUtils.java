/*
 * Static list helpers that always return new lists, never views of the input.
 */
package com.instabug.library.util;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers of the kit.
 */
public class ListUtils {

    private ListUtils() {
    }

    /**
     * Consecutive chunks of at most size items, in order: 5 items by 2 give [2, 2, 1].
     */
    public static <T> List<List<T>> split(List<T> list, int size) {
        List<List<T>> chunks = new ArrayList<>();
        // Checked before the loop, so a size of 0 or less throws even for an empty list; an empty
        // list with a positive size gives no chunks.
        if (size <= 0) {
            throw new IllegalArgumentException("size must be positive: " + size);
        }
        for (int start = 0; start < list.size(); start += size) {
            // Each chunk is copied out of the subList view, so later changes to the source list do
            // not reach it.
            chunks.add(new ArrayList<>(list.subList(start, Math.min(list.size(), start + size))));
        }
        return chunks;
    }

    /**
     * A new list of the items, in iteration order.
     */
    public static <T> List<T> toList(java.util.Collection<T> items) {
        return new ArrayList<>(items);
    }
}
