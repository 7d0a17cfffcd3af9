/*
 * Holds a running session's id and its start time in microseconds, and collects the JSON of rating
 * dialogs shown during it, guarding that list with the object's lock.
 */
package com.instabug.library.model.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A running session: its id, when it started and the rating dialogs shown during it.
 */
public class Session {

    private final String id;
    private final long startTimestampMicros;
    /**
     * Touched only inside synchronized methods, so one thread may add dialogs while another reads
     * them.
     */
    private final List<String> ratingDialogs = new ArrayList<>();

    public Session(String id, long startTimestampMicros) {
        this.id = id;
        this.startTimestampMicros = startTimestampMicros;
    }

    public String getId() {
        return id;
    }

    public long getStartTimestampMicros() {
        return startTimestampMicros;
    }

    public synchronized void addRatingDialog(String ratingDialogJson) {
        ratingDialogs.add(ratingDialogJson);
    }

    /**
     * The JSON of each rating dialog shown during the session, in order.
     */
    public synchronized List<String> getRatingDialogs() {
        // Returns a copy, so callers can iterate without holding the lock, and their changes never
        // reach the session.
        return new ArrayList<>(ratingDialogs);
    }
}
