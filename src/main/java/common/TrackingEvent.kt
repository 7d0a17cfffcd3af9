/*
 * Defines the sealed TrackingEvent family, whose members flatten themselves into string-keyed maps
 * through toMap, and one-value wrappers for each UTM field.
 */
package common

/** The tracking events that the app's features send. */
sealed class TrackingEvent : o.TrackingEvent {
    /** The UTM values of an install, from its attribution data. */
    data class Utm(
        val id: CampaignValue,
        val adId: ContentValue,
        val adSetName: MediumValue,
        val adName: SourceValue,
        val adSiteId: TermValue
    ) : TrackingEvent() {
        /**
         * The field names differ from the keys they fill: id fills utm_campaign, adId fills
         * utm_content, adSetName fills utm_medium, adName fills utm_source and adSiteId fills
         * utm_term.
         */
        override fun toMap(): Map<String, Any> = hashMapOf(
            "eventName" to "Utm",
            "utm_campaign" to id.value,
            "utm_content" to adId.value,
            "utm_medium" to adSetName.value,
            "utm_source" to adName.value,
            "utm_term" to adSiteId.value
        )
    }
}

/** The UTM campaign event property. */
data class CampaignValue(val value: String)

/** The UTM content event property. */
data class ContentValue(val value: String)

/** The UTM medium event property. */
data class MediumValue(val value: String)

/** The UTM source event property. */
data class SourceValue(val value: String)

/** The UTM term event property. */
data class TermValue(val value: String)
