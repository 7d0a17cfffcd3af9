package com.instabug.anr.cache;

import com.instabug.anr.model.AnrIncident;

import java.util.ArrayList;
import java.util.List;

/**
 * The ANR incidents waiting to be sent.
 */
public final class AnrCache {
    private static final List<AnrIncident> incidents = new ArrayList<>();

    private AnrCache() {
    }

    public static synchronized void insert(AnrIncident incident) {
        incidents.add(incident);
    }

    public static synchronized List<AnrIncident> getAll() {
        return new ArrayList<>(incidents);
    }

    public static synchronized void remove(AnrIncident incident) {
        incidents.remove(incident);
    }
}
