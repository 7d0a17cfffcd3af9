/*
 * The two calls chat helpers make: whether team sharing is on, and sending an analytics event.
 */
package common

import app.AnalyticsEvent

/**
 * The social feature that chat helpers are handed: its flags and its event tracking.
 * o.SocialInteractor implements it.
 */
interface SocialFeature {
    fun isTeamShareEnabled(): Boolean

    fun trackEvent(event: AnalyticsEvent)
}
