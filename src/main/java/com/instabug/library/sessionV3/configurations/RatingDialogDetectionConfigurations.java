/*
 * A read-only view of the rating detection settings, which RatingDialogDetectionSettings backs
 * with stored preferences.
 */
package com.instabug.library.sessionV3.configurations;

/**
 * Whether the store's rating dialog is detected, and whether and how an app's own rating prompt
 * before it is told apart.
 */
public interface RatingDialogDetectionConfigurations {

    boolean isEnabled();

    boolean isCustomStoreRatingEnabled();

    /**
     * Milliseconds between the app's rating call and the dialog's dismissal above which the
     * dialog counts as delayed.
     */
    long getCustomStoreRatingThreshold();
}
