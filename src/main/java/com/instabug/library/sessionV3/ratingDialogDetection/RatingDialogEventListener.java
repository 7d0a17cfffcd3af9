/*
 * Callbacks through which activity lifecycle events reach the rating dialog detector, passing
 * either the activity instance or its simple class name.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import android.app.Activity;

public interface RatingDialogEventListener {
    void attachToActivity(Activity instance);

    void onRatingDialogHidden(String activityName);

    void onRatingDialogShown(String activityName);

}
