package com.datadog.android.privacy;

/**
 * Stand-in for the Datadog SDK's tracking consent (not served), which o.disableAutoTransition
 * answers; only the consent that it names.
 */
public enum TrackingConsent {
    /**
     * The SDK also defines NOT_GRANTED and PENDING.
     */
    GRANTED
}
