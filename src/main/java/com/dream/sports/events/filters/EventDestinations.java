/*
 * Names eight analytics destinations. ordinal() and values() follow the order in which they are
 * declared.
 */
package com.dream.sports.events.filters;

/** Where an analytics event is sent. IN_HOUSE is the app's own events server. */
public enum EventDestinations {
    APPSFLYER,
    FIREBASE,
    FIREBASE_CRASHLYTICS,
    CLEVERTAP,
    IN_HOUSE,
    APPTIMIZE,
    IXTELIN,
    DATADOG
}
