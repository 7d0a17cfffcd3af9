/*
 * Backs each setting with a core preference, so writes to the vars persist and the interface
 * getters always return the stored value.
 */
package com.instabug.library.sessionV3.configurations

import com.instabug.library.internal.servicelocator.CoreServiceLocator

/**
 * The stored rating dialog detection settings: detection on, custom store rating off, with a
 * threshold of 3 seconds.
 */
object RatingDialogDetectionSettings : RatingDialogDetectionConfigurations {

    var detectionEnabled by CoreServiceLocator.corePref("ibg_rating_dialog_detection" to true)
    var customStoreRatingEnabled by CoreServiceLocator.corePref("ibg_custom_store_rating" to false)
    /**
     * The L suffix keeps this preference a Long; writing plain 3000 would make it an Int.
     */
    var customStoreRatingThresholdMillis by CoreServiceLocator.corePref("ibg_custom_store_rating_threshold_ms" to 3000L)

    override fun isEnabled(): Boolean = detectionEnabled

    override fun isCustomStoreRatingEnabled(): Boolean = customStoreRatingEnabled

    override fun getCustomStoreRatingThreshold(): Long = customStoreRatingThresholdMillis
}
