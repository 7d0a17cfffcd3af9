/*
 * Contract for recording and clearing a custom rating call, and for applying it to dialog JSON
 * data.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

public interface CustomRatingModeProvider {
    void recordRatingDialogCall(long timestamp);

    void clearRatingDialogCall();

    String appendCustomRatingMode(long timestamp, String dialogData);

}
