/*
 * An in-memory list shared across the process and guarded by the class lock, so nothing survives a
 * restart. getAll hands out a copy, so callers can iterate it while others insert or remove.
 */
package com.instabug.anr.cache;

import com.instabug.anr.model.AnrReport;

import java.util.ArrayList;
import java.util.List;

/**
 * The ANR incidents waiting to be sent.
 */
public final class AnrCache {
    private static final List<AnrReport> incidents = new ArrayList<>();

    private AnrCache() {
    }

    public static synchronized void insert(AnrReport incident) {
        incidents.add(incident);
    }

    public static synchronized List<AnrReport> getAll() {
        return new ArrayList<>(incidents);
    }

    public static synchronized int getCount() {
        return incidents.size();
    }

    public static synchronized void remove(AnrReport incident) {
        // Removes the first entry equal to the argument; an absent incident leaves the list
        // unchanged.
        incidents.remove(incident);
    }
}
