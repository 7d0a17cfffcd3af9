/*
 * Carries the RatingDialogData of a rating dialog seen during a session, as an event alongside the
 * start, stop and end events.
 */
package com.instabug.library.model.v3Session;

import com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogData;

/**
 * The store's rating dialog was shown during the running session.
 */
public final class RatingDialogEvent extends SessionEvent {

    private final RatingDialogData data;

    public RatingDialogEvent(RatingDialogData data) {
        this.data = data;
    }

    public RatingDialogData getData() {
        return data;
    }
}
