/*
 * Builds a new RatingDialogDetector on each call, taking every dependency from PreferenceProvider,
 * including the keyboard duration detector.
 */
package com.instabug.library.sessionV3.di

import com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogDetector

internal object RatingDialogDetectorProvider : () -> RatingDialogDetector {
    override fun invoke(): RatingDialogDetector = createRatingDialogDetector()

    private fun createRatingDialogDetector(): RatingDialogDetector {
        // The arguments are positional, and their order differs from the rating handler's because
        // the executor comes first here, so they must follow this constructor's own parameter
        // list.
        return with(PreferenceProvider) {
            RatingDialogDetector(
                executor(),
                sessionDataProvider(),
                keyboardDurationDetector(),
                sessionSettings(),
                sessionConfiguration(),
            )
        }
    }
}
