/*
 * Seven plain constants with no fields, one per destination an event may go to.
 */
package com.app.dream11.integration;

/**
 * Where an event is sent.
 */
public enum EventTracker {
    IN_HOUSE,
    APPSFLYER,
    CLEVERTAP,
    FIREBASE,
    FIREBASE_CRASHLYTICS,
    IXTELIN,
    DATADOG
}
