package com.app.dream11.integration;

/**
 * Where an event is sent.
 */
public enum EventTracker {
    IN_HOUSE
}
