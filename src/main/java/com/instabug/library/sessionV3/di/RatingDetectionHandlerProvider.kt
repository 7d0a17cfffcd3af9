/*
 * Builds a new CustomRatingModeHandler on each call, taking every dependency from
 * PreferenceProvider.
 */
package com.instabug.library.sessionV3.di

import com.instabug.library.sessionV3.ratingDialogDetection.CustomRatingModeHandler

internal object RatingDetectionHandlerProvider : () -> CustomRatingModeHandler {
    override fun invoke(): CustomRatingModeHandler = createRatingDetectionHandler()

    private fun createRatingDetectionHandler(): CustomRatingModeHandler =
        with(PreferenceProvider) {
            CustomRatingModeHandler(
                sessionDataProvider(),
                sessionSettings(),
                sessionConfiguration(),
                executor(),
            )
        }
}
